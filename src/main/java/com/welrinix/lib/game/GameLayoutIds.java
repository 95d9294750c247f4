/*
 * Re-exports layout resource ids, each field copying the R.layout field that has the same name.
 * The game_ layouts come first in name order, followed by the yy_ layouts in name order. Many
 * names also appear in GameLayouts, and since both classes read the same R.layout field, a shared
 * name such as game_fragment_cl gives equal ints in the two classes. The two sets still differ:
 * game_activity_ai_flashcard exists only here and game_article_option only in GameLayouts, so a
 * layout listed in one class cannot be reached through the other.
 */
package com.welrinix.lib.game;

/**
 * Layouts lib.game's binding mapper knows by their "layout/<name>_0" tags.
 */
public final class GameLayoutIds {
    /**
     * The tag for a field follows its name: game_activity_ai_flashcard corresponds to
     * "layout/game_activity_ai_flashcard_0". Renaming a field without renaming the layout breaks
     * that match.
     */
    public static final int game_activity_ai_flashcard = R.layout.game_activity_ai_flashcard;

    public static final int game_activity_ai_homework_item = R.layout.game_activity_ai_homework_item;

    public static final int game_activity_ai_homework_pl_item = R.layout.game_activity_ai_homework_pl_item;

    public static final int game_activity_ai_report = R.layout.game_activity_ai_report;

    public static final int game_activity_ai_wk_play = R.layout.game_activity_ai_wk_play;

    public static final int game_activity_daily_listening_report = R.layout.game_activity_daily_listening_report;

    /**
     * game_activity_flashcard is also declared in GameLayouts, and the two constants compare equal
     * because both copy R.layout.game_activity_flashcard.
     */
    public static final int game_activity_flashcard = R.layout.game_activity_flashcard;

    public static final int game_activity_hl = R.layout.game_activity_hl;

    public static final int game_activity_homework_item = R.layout.game_activity_homework_item;

    public static final int game_activity_homework_pl_item = R.layout.game_activity_homework_pl_item;

    public static final int game_activity_homework_report = R.layout.game_activity_homework_report;

    public static final int game_activity_listening_report = R.layout.game_activity_listening_report;

    public static final int game_activity_oral_report = R.layout.game_activity_oral_report;

    public static final int game_activity_paper = R.layout.game_activity_paper;

    public static final int game_activity_paper_item_report = R.layout.game_activity_paper_item_report;

    public static final int game_activity_paper_report = R.layout.game_activity_paper_report;

    public static final int game_activity_pl_report = R.layout.game_activity_pl_report;

    public static final int game_activity_wk_play = R.layout.game_activity_wk_play;

    public static final int game_activity_wordbook = R.layout.game_activity_wordbook;

    /**
     * game_activity_wordbook_report and game_activity_wordbook_report2 are different layouts with
     * different ids. GameLayouts exposes only the report2 one.
     */
    public static final int game_activity_wordbook_report = R.layout.game_activity_wordbook_report;

    public static final int game_activity_wordbook_report2 = R.layout.game_activity_wordbook_report2;

    public static final int game_activity_wordbook_test_item = R.layout.game_activity_wordbook_test_item;

    public static final int game_activity_wordbook_test_preview = R.layout.game_activity_wordbook_test_preview;

    public static final int game_activity_wordbook_test_report = R.layout.game_activity_wordbook_test_report;

    public static final int game_activity_wr_report = R.layout.game_activity_wr_report;

    /**
     * game_cm_text_size_change sorts after the game_activity_ names because "cm" follows
     * "activity", which keeps the file in plain name order.
     */
    public static final int game_cm_text_size_change = R.layout.game_cm_text_size_change;

    public static final int game_dialog_daily_listen_level_down = R.layout.game_dialog_daily_listen_level_down;

    public static final int game_dialog_message = R.layout.game_dialog_message;

    public static final int game_fragment_chyy = R.layout.game_fragment_chyy;

    public static final int game_fragment_cl = R.layout.game_fragment_cl;

    public static final int game_fragment_cl_detail = R.layout.game_fragment_cl_detail;

    public static final int game_fragment_dt = R.layout.game_fragment_dt;

    public static final int game_fragment_fc = R.layout.game_fragment_fc;

    public static final int game_fragment_flashcard_list = R.layout.game_fragment_flashcard_list;

    public static final int game_fragment_flashcard_report = R.layout.game_fragment_flashcard_report;

    public static final int game_fragment_flashcard_sentence_study = R.layout.game_fragment_flashcard_sentence_study;

    /**
     * game_fragment_flashcard_word_study and game_fragment_flashcard_word_study2 are separate
     * resources, so swapping one field for the other inflates a different layout.
     */
    public static final int game_fragment_flashcard_word_study = R.layout.game_fragment_flashcard_word_study;

    public static final int game_fragment_flashcard_word_study2 = R.layout.game_fragment_flashcard_word_study2;

    public static final int game_fragment_flashcard_write = R.layout.game_fragment_flashcard_write;

    public static final int game_fragment_fs = R.layout.game_fragment_fs;

    public static final int game_fragment_fs_detail = R.layout.game_fragment_fs_detail;

    public static final int game_fragment_gf = R.layout.game_fragment_gf;

    public static final int game_fragment_hm = R.layout.game_fragment_hm;

    public static final int game_fragment_level_change = R.layout.game_fragment_level_change;

    public static final int game_fragment_mg = R.layout.game_fragment_mg;

    public static final int game_fragment_or = R.layout.game_fragment_or;

    public static final int game_fragment_oral = R.layout.game_fragment_oral;

    public static final int game_fragment_oral_detail = R.layout.game_fragment_oral_detail;

    public static final int game_fragment_oral_preview = R.layout.game_fragment_oral_preview;

    public static final int game_fragment_paper_sheet = R.layout.game_fragment_paper_sheet;

    public static final int game_fragment_pl = R.layout.game_fragment_pl;

    public static final int game_fragment_pl_preview = R.layout.game_fragment_pl_preview;

    public static final int game_fragment_rc = R.layout.game_fragment_rc;

    public static final int game_fragment_rc_detail = R.layout.game_fragment_rc_detail;

    public static final int game_fragment_rs = R.layout.game_fragment_rs;

    public static final int game_fragment_sentence_detail = R.layout.game_fragment_sentence_detail;

    public static final int game_fragment_sentence_preview = R.layout.game_fragment_sentence_preview;

    public static final int game_fragment_sf = R.layout.game_fragment_sf;

    public static final int game_fragment_sf_preview = R.layout.game_fragment_sf_preview;

    public static final int game_fragment_sp = R.layout.game_fragment_sp;

    public static final int game_fragment_sp_detail = R.layout.game_fragment_sp_detail;

    public static final int game_fragment_sp_item = R.layout.game_fragment_sp_item;

    public static final int game_fragment_sq = R.layout.game_fragment_sq;

    public static final int game_fragment_sq_detail = R.layout.game_fragment_sq_detail;

    /**
     * game_fragment_ss is also in GameLayouts, but game_fragment_ss_details below it is only here.
     */
    public static final int game_fragment_ss = R.layout.game_fragment_ss;

    public static final int game_fragment_ss_details = R.layout.game_fragment_ss_details;

    public static final int game_fragment_st = R.layout.game_fragment_st;

    public static final int game_fragment_st_detail = R.layout.game_fragment_st_detail;

    public static final int game_fragment_st_preview = R.layout.game_fragment_st_preview;

    public static final int game_fragment_tb = R.layout.game_fragment_tb;

    public static final int game_fragment_tb_details = R.layout.game_fragment_tb_details;

    public static final int game_fragment_tylj = R.layout.game_fragment_tylj;

    public static final int game_fragment_tylj_detail = R.layout.game_fragment_tylj_detail;

    public static final int game_fragment_wk_preview = R.layout.game_fragment_wk_preview;

    public static final int game_fragment_wk_with_question = R.layout.game_fragment_wk_with_question;

    public static final int game_fragment_word_detail = R.layout.game_fragment_word_detail;

    public static final int game_fragment_word_preview = R.layout.game_fragment_word_preview;

    public static final int game_fragment_wordbook_error_practice_hint = R.layout.game_fragment_wordbook_error_practice_hint;

    public static final int game_fragment_wq = R.layout.game_fragment_wq;

    public static final int game_fragment_wr = R.layout.game_fragment_wr;

    /**
     * game_full_video_analysis is shared with GameLayouts. game_item_video_analysis, further down,
     * is a separate layout that both classes also list.
     */
    public static final int game_full_video_analysis = R.layout.game_full_video_analysis;

    public static final int game_include_flash_card_study = R.layout.game_include_flash_card_study;

    public static final int game_include_flash_card_study_sentence = R.layout.game_include_flash_card_study_sentence;

    public static final int game_include_mg_item = R.layout.game_include_mg_item;

    public static final int game_include_title_bar = R.layout.game_include_title_bar;

    public static final int game_item_analysis = R.layout.game_item_analysis;

    public static final int game_item_chyy_option = R.layout.game_item_chyy_option;

    public static final int game_item_fc_sentence_report = R.layout.game_item_fc_sentence_report;

    public static final int game_item_fc_word_report = R.layout.game_item_fc_word_report;

    public static final int game_item_flashcard_word_study_one = R.layout.game_item_flashcard_word_study_one;

    public static final int game_item_flashcard_word_study_two = R.layout.game_item_flashcard_word_study_two;

    public static final int game_item_hl_play_item = R.layout.game_item_hl_play_item;

    public static final int game_item_hl_play_list = R.layout.game_item_hl_play_list;

    public static final int game_item_hl_setting = R.layout.game_item_hl_setting;

    public static final int game_item_homework_report_ranking = R.layout.game_item_homework_report_ranking;

    public static final int game_item_oral_detail = R.layout.game_item_oral_detail;

    public static final int game_item_oral_preview = R.layout.game_item_oral_preview;

    public static final int game_item_oral_result = R.layout.game_item_oral_result;

    public static final int game_item_paper_detail = R.layout.game_item_paper_detail;

    public static final int game_item_paper_info = R.layout.game_item_paper_info;

    public static final int game_item_paper_sheet = R.layout.game_item_paper_sheet;

    public static final int game_item_paper_sheet_num = R.layout.game_item_paper_sheet_num;

    public static final int game_item_pl_audio = R.layout.game_item_pl_audio;

    public static final int game_item_pl_preview = R.layout.game_item_pl_preview;

    public static final int game_item_sentence_detail = R.layout.game_item_sentence_detail;

    public static final int game_item_sentence_preview = R.layout.game_item_sentence_preview;

    public static final int game_item_sf_detail = R.layout.game_item_sf_detail;

    public static final int game_item_sf_preview = R.layout.game_item_sf_preview;

    /**
     * game_item_sp_img is only here. GameLayouts has game_item_sp_img_detail but not this one, and
     * yy_item_sp_img further down is another layout again.
     */
    public static final int game_item_sp_img = R.layout.game_item_sp_img;

    public static final int game_item_sp_img_detail = R.layout.game_item_sp_img_detail;

    public static final int game_item_sp_question = R.layout.game_item_sp_question;

    public static final int game_item_st_block = R.layout.game_item_st_block;

    public static final int game_item_st_detail = R.layout.game_item_st_detail;

    public static final int game_item_st_preview = R.layout.game_item_st_preview;

    public static final int game_item_tylj_button = R.layout.game_item_tylj_button;

    public static final int game_item_tylj_detail = R.layout.game_item_tylj_detail;

    public static final int game_item_video_analysis = R.layout.game_item_video_analysis;

    public static final int game_item_wk_answer_content_preview = R.layout.game_item_wk_answer_content_preview;

    public static final int game_item_wk_answer_option = R.layout.game_item_wk_answer_option;

    public static final int game_item_wk_answer_preview = R.layout.game_item_wk_answer_preview;

    public static final int game_item_wk_answer_with_question = R.layout.game_item_wk_answer_with_question;

    public static final int game_item_wk_answer_without_question = R.layout.game_item_wk_answer_without_question;

    public static final int game_item_wk_question = R.layout.game_item_wk_question;

    public static final int game_item_word = R.layout.game_item_word;

    public static final int game_item_word_detail = R.layout.game_item_word_detail;

    /**
     * game_item_word_preview is an item layout and game_fragment_word_preview a fragment layout.
     * They have different ids, and only the fragment one is in GameLayouts.
     */
    public static final int game_item_word_preview = R.layout.game_item_word_preview;

    public static final int game_item_word_test = R.layout.game_item_word_test;

    public static final int game_item_wq_option = R.layout.game_item_wq_option;

    public static final int game_item_wr_result = R.layout.game_item_wr_result;

    public static final int game_keyboard_abc_view = R.layout.game_keyboard_abc_view;

    public static final int game_keyboard_with_hide = R.layout.game_keyboard_with_hide;

    /**
     * The yy_ layouts start here. Of them, only yy_game_fragment_word_detail,
     * yy_game_item_tylj_detail and yy_game_item_word also appear in GameLayouts.
     */
    public static final int yy_activity_homework_play = R.layout.yy_activity_homework_play;

    public static final int yy_dialog_message = R.layout.yy_dialog_message;

    public static final int yy_fragment_game_fc = R.layout.yy_fragment_game_fc;

    public static final int yy_fragment_game_gf = R.layout.yy_fragment_game_gf;

    public static final int yy_fragment_game_or = R.layout.yy_fragment_game_or;

    /**
     * yy_fragment_game_oral_2 is a separate resource from game_fragment_oral and
     * game_fragment_oral_detail, with its own id.
     */
    public static final int yy_fragment_game_oral_2 = R.layout.yy_fragment_game_oral_2;

    public static final int yy_fragment_game_tylj = R.layout.yy_fragment_game_tylj;

    public static final int yy_fragment_game_wr2 = R.layout.yy_fragment_game_wr2;

    public static final int yy_fragment_rs = R.layout.yy_fragment_rs;

    /**
     * yy_fragment_rs and yy_fragment_rs_2 are two layouts, and neither equals game_fragment_rs.
     */
    public static final int yy_fragment_rs_2 = R.layout.yy_fragment_rs_2;

    public static final int yy_fragment_sp = R.layout.yy_fragment_sp;

    public static final int yy_fragment_sp_2 = R.layout.yy_fragment_sp_2;

    public static final int yy_game_activity_homework_report = R.layout.yy_game_activity_homework_report;

    public static final int yy_game_activity_oral_report = R.layout.yy_game_activity_oral_report;

    public static final int yy_game_activity_wr_report = R.layout.yy_game_activity_wr_report;

    public static final int yy_game_fc_option_view = R.layout.yy_game_fc_option_view;

    public static final int yy_game_fragment_sentence_detail = R.layout.yy_game_fragment_sentence_detail;

    public static final int yy_game_fragment_word_detail = R.layout.yy_game_fragment_word_detail;

    public static final int yy_game_item_oral_result = R.layout.yy_game_item_oral_result;

    public static final int yy_game_item_sentence_detail = R.layout.yy_game_item_sentence_detail;

    public static final int yy_game_item_tylj_detail = R.layout.yy_game_item_tylj_detail;

    public static final int yy_game_item_word = R.layout.yy_game_item_word;

    public static final int yy_game_item_wr_result = R.layout.yy_game_item_wr_result;

    public static final int yy_item_game_tylj_messy = R.layout.yy_item_game_tylj_messy;

    public static final int yy_item_game_tylj_neat = R.layout.yy_item_game_tylj_neat;

    public static final int yy_item_sp_img = R.layout.yy_item_sp_img;

    public static final int yy_item_sp_mole_hit = R.layout.yy_item_sp_mole_hit;

    /**
     * yy_status, yy_status_error and yy_status_loading are three separate layouts, each with its
     * own id.
     */
    public static final int yy_status = R.layout.yy_status;

    public static final int yy_status_error = R.layout.yy_status_error;

    public static final int yy_status_loading = R.layout.yy_status_loading;
}
