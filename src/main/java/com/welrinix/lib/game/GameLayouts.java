/*
 * Re-exports layout resource ids, each field copying the R.layout field that has the same name, in
 * name order.
 */
package com.welrinix.lib.game;

/**
 * Layouts that lib.game's screens, widgets and adapters inflate.
 */
public final class GameLayouts {
    /**
     * Every field whose name also appears in GameLayoutIds reads the same R.layout field there, so
     * the two constants compare equal.
     */
    public static final int game_activity_daily_listening_report = R.layout.game_activity_daily_listening_report;

    public static final int game_activity_flashcard = R.layout.game_activity_flashcard;

    public static final int game_activity_homework_item = R.layout.game_activity_homework_item;

    public static final int game_activity_paper_item_report = R.layout.game_activity_paper_item_report;

    public static final int game_activity_paper_report = R.layout.game_activity_paper_report;

    public static final int game_activity_wordbook = R.layout.game_activity_wordbook;

    public static final int game_activity_wordbook_report2 = R.layout.game_activity_wordbook_report2;

    public static final int game_activity_wordbook_test_report = R.layout.game_activity_wordbook_test_report;

    /**
     * game_article_option, game_choice_item_view and the falling-clouds layouts below have no
     * field in GameLayoutIds.
     */
    public static final int game_article_option = R.layout.game_article_option;

    public static final int game_choice_item_view = R.layout.game_choice_item_view;

    public static final int game_dialog_daily_listen_level_down = R.layout.game_dialog_daily_listen_level_down;

    public static final int game_fragment_cl = R.layout.game_fragment_cl;

    /**
     * game_fragment_falling_clouds_bottom and game_fragment_falling_clouds_fc_bottom are separate
     * layouts with different ids.
     */
    public static final int game_fragment_falling_clouds_bottom = R.layout.game_fragment_falling_clouds_bottom;

    public static final int game_fragment_falling_clouds_fc_bottom = R.layout.game_fragment_falling_clouds_fc_bottom;

    public static final int game_fragment_falling_clouds_head = R.layout.game_fragment_falling_clouds_head;

    public static final int game_fragment_falling_clouds_item = R.layout.game_fragment_falling_clouds_item;

    public static final int game_fragment_fc = R.layout.game_fragment_fc;

    public static final int game_fragment_fs = R.layout.game_fragment_fs;

    public static final int game_fragment_fs_detail = R.layout.game_fragment_fs_detail;

    public static final int game_fragment_hm = R.layout.game_fragment_hm;

    public static final int game_fragment_level_change = R.layout.game_fragment_level_change;

    public static final int game_fragment_mg = R.layout.game_fragment_mg;

    public static final int game_fragment_oral = R.layout.game_fragment_oral;

    /**
     * game_fragment_oral_st exists only in this class and is distinct from
     * game_fragment_st_detail.
     */
    public static final int game_fragment_oral_st = R.layout.game_fragment_oral_st;

    public static final int game_fragment_paper_sheet = R.layout.game_fragment_paper_sheet;

    public static final int game_fragment_pl = R.layout.game_fragment_pl;

    public static final int game_fragment_rc = R.layout.game_fragment_rc;

    /**
     * The two rolling-stones layouts appear only here and are separate from game_fragment_rs.
     */
    public static final int game_fragment_rolling_stones_head = R.layout.game_fragment_rolling_stones_head;

    public static final int game_fragment_rolling_stones_item = R.layout.game_fragment_rolling_stones_item;

    public static final int game_fragment_rs = R.layout.game_fragment_rs;

    public static final int game_fragment_sentence_detail = R.layout.game_fragment_sentence_detail;

    public static final int game_fragment_sf = R.layout.game_fragment_sf;

    public static final int game_fragment_sp_detail = R.layout.game_fragment_sp_detail;

    public static final int game_fragment_sq = R.layout.game_fragment_sq;

    public static final int game_fragment_ss = R.layout.game_fragment_ss;

    public static final int game_fragment_st_detail = R.layout.game_fragment_st_detail;

    public static final int game_fragment_tb_details = R.layout.game_fragment_tb_details;

    public static final int game_fragment_tylj_detail = R.layout.game_fragment_tylj_detail;

    public static final int game_fragment_wk_with_question = R.layout.game_fragment_wk_with_question;

    public static final int game_fragment_word_preview = R.layout.game_fragment_word_preview;

    public static final int game_fragment_wordbook_error_practice_hint = R.layout.game_fragment_wordbook_error_practice_hint;

    public static final int game_fragment_wq = R.layout.game_fragment_wq;

    public static final int game_fragment_wr = R.layout.game_fragment_wr;

    public static final int game_full_video_analysis = R.layout.game_full_video_analysis;

    /**
     * When a RecyclerView adapter inflates an item layout such as game_item_analysis, it passes
     * attachToRoot false. RecyclerView attaches the item view itself and throws if the view
     * already has a parent.
     */
    public static final int game_item_analysis = R.layout.game_item_analysis;

    /**
     * game_item_cl_option exists only in this class, while game_item_chyy_option exists only in
     * GameLayoutIds.
     */
    public static final int game_item_cl_option = R.layout.game_item_cl_option;

    public static final int game_item_hl_setting = R.layout.game_item_hl_setting;

    public static final int game_item_oral_text = R.layout.game_item_oral_text;

    public static final int game_item_paper_detail = R.layout.game_item_paper_detail;

    public static final int game_item_paper_sheet = R.layout.game_item_paper_sheet;

    public static final int game_item_paper_sheet_num = R.layout.game_item_paper_sheet_num;

    public static final int game_item_pl_audio = R.layout.game_item_pl_audio;

    public static final int game_item_pl_img = R.layout.game_item_pl_img;

    public static final int game_item_sf_detail = R.layout.game_item_sf_detail;

    public static final int game_item_sp_img_detail = R.layout.game_item_sp_img_detail;

    public static final int game_item_sp_question = R.layout.game_item_sp_question;

    /**
     * game_item_ss_parse and game_item_wr_text have no field in GameLayoutIds.
     */
    public static final int game_item_ss_parse = R.layout.game_item_ss_parse;

    public static final int game_item_st_detail = R.layout.game_item_st_detail;

    public static final int game_item_tylj_detail = R.layout.game_item_tylj_detail;

    public static final int game_item_video_analysis = R.layout.game_item_video_analysis;

    public static final int game_item_wk_answer_with_question = R.layout.game_item_wk_answer_with_question;

    public static final int game_item_wk_answer_without_question = R.layout.game_item_wk_answer_without_question;

    public static final int game_item_wk_question = R.layout.game_item_wk_question;

    public static final int game_item_word_test = R.layout.game_item_word_test;

    public static final int game_item_wq_option = R.layout.game_item_wq_option;

    public static final int game_item_wr_text = R.layout.game_item_wr_text;

    public static final int game_keyboard_abc_view = R.layout.game_keyboard_abc_view;

    /**
     * game_ss_item_analysis is a different layout from game_item_analysis above, despite the
     * similar name.
     */
    public static final int game_ss_item_analysis = R.layout.game_ss_item_analysis;

    /**
     * yy_game_choice_item_view and game_choice_item_view are separate layouts. Of the two, only
     * game_choice_item_view is followed in this file's name order by the game_ entries.
     */
    public static final int yy_game_choice_item_view = R.layout.yy_game_choice_item_view;

    public static final int yy_game_fragment_word_detail = R.layout.yy_game_fragment_word_detail;

    public static final int yy_game_item_tylj_detail = R.layout.yy_game_item_tylj_detail;

    /**
     * yy_game_item_word appears here and in GameLayoutIds, and both copy
     * R.layout.yy_game_item_word.
     */
    public static final int yy_game_item_word = R.layout.yy_game_item_word;
}
