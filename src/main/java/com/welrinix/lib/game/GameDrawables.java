/*
 * Re-exports the module's drawable resource ids as constants, each field copying the R.drawable
 * field that has the same name.
 */
package com.welrinix.lib.game;

/**
 * Drawables lib.game's beans and widgets show.
 */
public final class GameDrawables {
    /**
     * These ints are meant for calls such as ImageView.setImageResource or
     * View.setBackgroundResource. Colour, layout and view ids are plain ints too, so the compiler
     * accepts them in the same place without complaint.
     */
    public static final int game_anim_play_voice = R.drawable.game_anim_play_voice;

    public static final int game_bg_choice_item_char_click = R.drawable.game_bg_choice_item_char_click;

    public static final int game_bg_choice_item_char_error = R.drawable.game_bg_choice_item_char_error;

    public static final int game_bg_choice_item_char_unclick = R.drawable.game_bg_choice_item_char_unclick;

    public static final int game_hm_keyboard = R.drawable.game_hm_keyboard;

    public static final int game_horn_green_3 = R.drawable.game_horn_green_3;

    public static final int game_horn_grey = R.drawable.game_horn_grey;

    public static final int game_horn_white_3 = R.drawable.game_horn_white_3;

    public static final int game_ic_across_change_vertical = R.drawable.game_ic_across_change_vertical;

    /**
     * The two keyboard-case names are spelled differently, lower_case with an underscore and
     * uppercase without one. The field names must match R.drawable exactly as written, or the line
     * fails to compile.
     */
    public static final int game_ic_keyboard_lower_case = R.drawable.game_ic_keyboard_lower_case;

    public static final int game_ic_keyboard_uppercase = R.drawable.game_ic_keyboard_uppercase;

    public static final int game_ic_rotate = R.drawable.game_ic_rotate;

    public static final int game_ic_screen_enlarge = R.drawable.game_ic_screen_enlarge;

    public static final int game_ic_screen_reduce = R.drawable.game_ic_screen_reduce;

    public static final int game_ic_wk_img_hint_error = R.drawable.game_ic_wk_img_hint_error;

    public static final int game_ic_wk_img_hint_right = R.drawable.game_ic_wk_img_hint_right;

    public static final int game_keyboard_backspace = R.drawable.game_keyboard_backspace;

    public static final int game_keyboard_space = R.drawable.game_keyboard_space;

    public static final int game_shape_wk_img_error = R.drawable.game_shape_wk_img_error;

    /**
     * game_shape_wk_img_right is set once when the class initialises and names the same resource
     * as R.drawable.game_shape_wk_img_right, so either reference gives the same int.
     */
    public static final int game_shape_wk_img_right = R.drawable.game_shape_wk_img_right;
}
