/*
 * Re-exports the module's colour resource ids as constants, each field copying the R.color field
 * that has the same name.
 */
package com.welrinix.lib.game;

/**
 * Colours lib.game's beans and widgets read.
 */
public final class GameColorIds {
    /**
     * Each value is a colour resource id, not a colour; ContextCompat.getColor(context,
     * colorAccent) or Resources.getColor turns it into an ARGB int for the current configuration.
     * If the colour resource is removed or renamed, the matching R field is gone and this line
     * stops compiling, even when nothing reads colorAccent.
     */
    public static final int colorAccent = R.color.colorAccent;

    public static final int colorPrimary = R.color.colorPrimary;

    public static final int game_text_error = R.color.game_text_error;

    public static final int game_text_grey = R.color.game_text_grey;

    public static final int game_text_main = R.color.game_text_main;

    public static final int game_text_second = R.color.game_text_second;

    public static final int gray_dark = R.color.gray_dark;

    public static final int keyboard_text_color = R.color.keyboard_text_color;

    /**
     * material_red_500 and material_white are ids like every other field here. Passing one
     * straight to TextView.setTextColor(int) would paint the id's bit pattern as a colour, not the
     * resource's colour.
     */
    public static final int material_red_500 = R.color.material_red_500;

    public static final int material_white = R.color.material_white;

    public static final int primary_text_color = R.color.primary_text_color;

    public static final int primary_text_disabled = R.color.primary_text_disabled;

    public static final int secondary_text_color = R.color.secondary_text_color;

    public static final int tyxt_num_color = R.color.tyxt_num_color;

    public static final int yy_mg_color_finish = R.color.yy_mg_color_finish;

    public static final int yy_mg_color_select = R.color.yy_mg_color_select;
}
