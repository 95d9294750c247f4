/*
 * Re-exports the module's view id resources as constants, each field copying the R.id field that
 * has the same name.
 */
package com.welrinix.lib.game;

/**
 * View ids lib.game's screens and widgets look up.
 */
public final class GameIds {
    /**
     * The fields from analysis to window form one run in alphabetical order, and a second
     * alphabetical run starts at answer further down. A name missing from the first run may be in
     * the second.
     */
    public static final int analysis = R.id.analysis;

    public static final int analysis_audio = R.id.analysis_audio;

    /**
     * analysis_common_toolbar and common_toolbar are separate ids, so a lookup with one never
     * returns a view declared with the other.
     */
    public static final int analysis_common_toolbar = R.id.analysis_common_toolbar;

    public static final int answer_container = R.id.answer_container;

    public static final int answer_content = R.id.answer_content;

    public static final int av_play_original = R.id.av_play_original;

    public static final int av_play_record = R.id.av_play_record;

    public static final int back = R.id.back;

    public static final int back_container = R.id.back_container;

    public static final int card_view = R.id.card_view;

    public static final int close = R.id.close;

    public static final int comble = R.id.comble;

    public static final int comble_dialog_text = R.id.comble_dialog_text;

    public static final int comble_img_num = R.id.comble_img_num;

    public static final int comble_one = R.id.comble_one;

    public static final int comble_one_num = R.id.comble_one_num;

    public static final int comble_one_x = R.id.comble_one_x;

    public static final int comble_two_num = R.id.comble_two_num;

    public static final int comble_x = R.id.comble_x;

    public static final int common_toolbar = R.id.common_toolbar;

    /**
     * container is its own id, distinct from answer_container, back_container and
     * video_parse_container. Each of those needs its own field.
     */
    public static final int container = R.id.container;

    public static final int detail = R.id.detail;

    public static final int error_dec = R.id.error_dec;

    public static final int error_img = R.id.error_img;

    public static final int error_refresh = R.id.error_refresh;

    public static final int error_title = R.id.error_title;

    public static final int exo_progress = R.id.exo_progress;

    public static final int fab_commit = R.id.fab_commit;

    public static final int font_great = R.id.font_great;

    public static final int font_large = R.id.font_large;

    public static final int font_middle = R.id.font_middle;

    public static final int game_count = R.id.game_count;

    public static final int glisten = R.id.glisten;

    public static final int guide = R.id.guide;

    public static final int hint_text = R.id.hint_text;

    public static final int ib_next = R.id.ib_next;

    public static final int icon = R.id.icon;

    /**
     * img is not error_img or any of the star_img ids. Each name maps to a different R.id value.
     */
    public static final int img = R.id.img;

    public static final int iv_dino = R.id.iv_dino;

    public static final int iv_record = R.id.iv_record;

    public static final int keyboard_hide = R.id.keyboard_hide;

    public static final int mask = R.id.mask;

    public static final int option = R.id.option;

    public static final int owl = R.id.owl;

    public static final int play_list_content = R.id.play_list_content;

    /**
     * Names are kept exactly as in R.id, so this field is the camelCase playerView, while most
     * neighbours use snake_case.
     */
    public static final int playerView = R.id.playerView;

    public static final int question = R.id.question;

    public static final int quiz = R.id.quiz;

    public static final int rank = R.id.rank;

    public static final int rank_list = R.id.rank_list;

    public static final int ratio = R.id.ratio;

    public static final int record_audio = R.id.record_audio;

    public static final int record_audio_star = R.id.record_audio_star;

    public static final int report = R.id.report;

    public static final int rotate = R.id.rotate;

    public static final int rotate_full = R.id.rotate_full;

    public static final int round = R.id.round;

    /**
     * rv and top_rv are separate ids, and each lookup finds only views declared with its own id.
     */
    public static final int rv = R.id.rv;

    public static final int star_img = R.id.star_img;

    public static final int star_img_full = R.id.star_img_full;

    public static final int star_img_grey = R.id.star_img_grey;

    public static final int status_bar_placeholder = R.id.status_bar_placeholder;

    public static final int status_content_view = R.id.status_content_view;

    public static final int status_layout = R.id.status_layout;

    /**
     * A generic id such as text or title can be declared in several layouts. findViewById returns
     * the first match in the view tree it searches, so which view comes back depends on the layout
     * that was inflated.
     */
    public static final int text = R.id.text;

    public static final int textViewPhonics = R.id.textViewPhonics;

    public static final int title = R.id.title;

    public static final int tv_cancel = R.id.tv_cancel;

    public static final int tv_char = R.id.tv_char;

    public static final int tv_confirm = R.id.tv_confirm;

    public static final int tv_hint = R.id.tv_hint;

    public static final int tv_item = R.id.tv_item;

    public static final int tv_level_name = R.id.tv_level_name;

    public static final int tv_prompt = R.id.tv_prompt;

    public static final int tv_sentence = R.id.tv_sentence;

    public static final int tv_word = R.id.tv_word;

    public static final int v_line = R.id.v_line;

    public static final int video_analysis = R.id.video_analysis;

    public static final int video_parse_container = R.id.video_parse_container;

    public static final int window = R.id.window;

    /**
     * A second alphabetical run starts here and ends at tv_right. A new name added to either run
     * must not repeat one already in the class, since two fields of one class cannot share a name.
     */
    public static final int answer = R.id.answer;

    public static final int answer_area = R.id.answer_area;

    public static final int audio = R.id.audio;

    public static final int bottom_area = R.id.bottom_area;

    public static final int center = R.id.center;

    /**
     * error is a separate id from error_area and from error_dec, error_img, error_refresh and
     * error_title in the first run.
     */
    public static final int error = R.id.error;

    public static final int error_area = R.id.error_area;

    public static final int explain = R.id.explain;

    /**
     * hint differs from hint_text and tv_hint, so views declared with those ids are not found
     * through this field.
     */
    public static final int hint = R.id.hint;

    public static final int iv_mine = R.id.iv_mine;

    public static final int loading = R.id.loading;

    public static final int loading_text = R.id.loading_text;

    public static final int options = R.id.options;

    public static final int reference = R.id.reference;

    public static final int right = R.id.right;

    public static final int right_answer = R.id.right_answer;

    public static final int rl_head = R.id.rl_head;

    public static final int support = R.id.support;

    public static final int top_area = R.id.top_area;

    public static final int top_rv = R.id.top_rv;

    public static final int tv_mine = R.id.tv_mine;

    /**
     * tv_right copies R.id.tv_right, a different value from right and right_answer even though the
     * names overlap.
     */
    public static final int tv_right = R.id.tv_right;
}
