package com.welrinix.lib.game;

/**
 * Maps names to fixed int values, with no instances or behavior. Each is a static final int with a
 * constant initializer, so the Java compiler copies the value into every class that reads it and
 * switch case labels may use it. Changing a value here takes effect in a caller only after that
 * caller is recompiled. Names are in alphabetical order by character code, with the underscore
 * sorting before letters. Values rise strictly with them from 2131820545 to 2131821003, so no two
 * names share a value, and the many skipped numbers mean a value cannot be worked out from its
 * neighbours.
 */
public final class StringIds {
  /**
   * The 27 abc_ names take consecutive values from here up to 2131820571 at
   * abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 2131820545;

  public static final int abc_action_bar_up_description = 2131820546;

  public static final int abc_action_menu_overflow_description = 2131820547;

  public static final int abc_action_mode_done = 2131820548;

  public static final int abc_activity_chooser_view_see_all = 2131820549;

  public static final int abc_activitychooserview_choose_application = 2131820550;

  public static final int abc_capital_off = 2131820551;

  public static final int abc_capital_on = 2131820552;

  public static final int abc_menu_alt_shortcut_label = 2131820553;

  public static final int abc_menu_ctrl_shortcut_label = 2131820554;

  public static final int abc_menu_delete_shortcut_label = 2131820555;

  public static final int abc_menu_enter_shortcut_label = 2131820556;

  public static final int abc_menu_function_shortcut_label = 2131820557;

  public static final int abc_menu_meta_shortcut_label = 2131820558;

  public static final int abc_menu_shift_shortcut_label = 2131820559;

  public static final int abc_menu_space_shortcut_label = 2131820560;

  public static final int abc_menu_sym_shortcut_label = 2131820561;

  public static final int abc_prepend_shortcut_label = 2131820562;

  public static final int abc_search_hint = 2131820563;

  public static final int abc_searchview_description_clear = 2131820564;

  public static final int abc_searchview_description_query = 2131820565;

  public static final int abc_searchview_description_search = 2131820566;

  public static final int abc_searchview_description_submit = 2131820567;

  public static final int abc_searchview_description_voice = 2131820568;

  public static final int abc_shareactionprovider_share_with = 2131820569;

  public static final int abc_shareactionprovider_share_with_application = 2131820570;

  public static final int abc_toolbar_collapse_description = 2131820571;

  /**
   * The value jumps by 13 here, from 2131820571 to 2131820584.
   */
  public static final int already_expert_hint = 2131820584;

  public static final int app_name = 2131820586;

  public static final int appbar_scrolling_view_behavior = 2131820587;

  public static final int bottom_sheet_behavior = 2131820597;

  public static final int camera_error = 2131820598;

  public static final int camera_no_permission = 2131820599;

  public static final int cancel = 2131820600;

  public static final int cancel_expert_hint = 2131820601;

  public static final int character_counter_content_description = 2131820604;

  public static final int character_counter_pattern = 2131820606;

  public static final int confirm = 2131820621;

  public static final int content = 2131820622;

  public static final int crop__cancel = 2131820625;

  public static final int crop__done = 2131820626;

  public static final int crop__pick_error = 2131820627;

  public static final int crop__saving = 2131820628;

  public static final int crop__wait = 2131820629;

  public static final int crop_error = 2131820630;

  public static final int daily_listening_clock = 2131820633;

  public static final int daily_listening_share = 2131820634;

  public static final int downloading = 2131820637;

  public static final int example_sentence_author = 2131820641;

  public static final int exercise_check_detail = 2131820643;

  public static final int exercise_dc_hint = 2131820645;

  public static final int exercise_detail = 2131820646;

  public static final int exercise_fs_hint = 2131820650;

  public static final int exercise_progress = 2131820657;

  public static final int exercise_report = 2131820659;

  public static final int exercise_report_again = 2131820660;

  public static final int exercise_report_error_again = 2131820661;

  public static final int exercise_report_rate = 2131820662;

  public static final int exercise_report_score = 2131820663;

  public static final int exercise_report_star = 2131820664;

  public static final int exercise_report_time = 2131820665;

  public static final int exercise_task_affinity = 2131820672;

  /**
   * The 32 exo_ names run consecutively from 2131820676 here to 2131820707 at exo_track_unknown.
   */
  public static final int exo_controls_fastforward_description = 2131820676;

  public static final int exo_controls_fullscreen_description = 2131820677;

  public static final int exo_controls_next_description = 2131820678;

  public static final int exo_controls_pause_description = 2131820679;

  public static final int exo_controls_play_description = 2131820680;

  public static final int exo_controls_previous_description = 2131820681;

  public static final int exo_controls_repeat_all_description = 2131820682;

  public static final int exo_controls_repeat_off_description = 2131820683;

  public static final int exo_controls_repeat_one_description = 2131820684;

  public static final int exo_controls_rewind_description = 2131820685;

  public static final int exo_controls_shuffle_description = 2131820686;

  public static final int exo_controls_stop_description = 2131820687;

  public static final int exo_download_completed = 2131820688;

  public static final int exo_download_description = 2131820689;

  public static final int exo_download_downloading = 2131820690;

  public static final int exo_download_failed = 2131820691;

  public static final int exo_download_notification_channel_name = 2131820692;

  public static final int exo_download_removing = 2131820693;

  public static final int exo_item_list = 2131820694;

  public static final int exo_track_bitrate = 2131820695;

  public static final int exo_track_mono = 2131820696;

  public static final int exo_track_resolution = 2131820697;

  public static final int exo_track_selection_auto = 2131820698;

  public static final int exo_track_selection_none = 2131820699;

  public static final int exo_track_selection_title_audio = 2131820700;

  public static final int exo_track_selection_title_text = 2131820701;

  public static final int exo_track_selection_title_video = 2131820702;

  public static final int exo_track_stereo = 2131820703;

  public static final int exo_track_surround = 2131820704;

  public static final int exo_track_surround_5_point_1 = 2131820705;

  public static final int exo_track_surround_7_point_1 = 2131820706;

  public static final int exo_track_unknown = 2131820707;

  public static final int fab_transformation_scrim_behavior = 2131820709;

  public static final int fab_transformation_sheet_behavior = 2131820710;

  public static final int finish_study = 2131820712;

  public static final int flashcard_report_copy_mode_name = 2131820713;

  public static final int flashcard_report_no_star_hint = 2131820714;

  public static final int flashcard_report_star_hint = 2131820715;

  public static final int flashcard_report_study_mode_name = 2131820716;

  public static final int flaunt_share = 2131820717;

  public static final int footer_error = 2131820718;

  public static final int footer_no_more = 2131820719;

  public static final int gallery_error = 2131820722;

  public static final int game_answer_card = 2131820723;

  public static final int game_pager_goto_pay = 2131820724;

  public static final int game_pager_rule = 2131820725;

  public static final int game_wordbook_report_again = 2131820726;

  public static final int game_wordbook_report_all_word = 2131820727;

  public static final int game_wordbook_report_punch_clock = 2131820728;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820737;

  public static final int hide_explain = 2131820738;

  public static final int hint = 2131820739;

  public static final int media_picker_image_num = 2131820764;

  public static final int media_picker_limit_size_hint = 2131820765;

  public static final int media_picker_max_num_hint = 2131820766;

  public static final int media_picker_min_num_hint = 2131820767;

  public static final int media_picker_preview = 2131820768;

  public static final int media_picker_send = 2131820769;

  public static final int mtrl_chip_close_icon_content_description = 2131820772;

  /**
   * 2131820824 is 52 above the previous value, the widest gap in the list.
   */
  public static final int oral_no_wifi_hint = 2131820824;

  public static final int paper_title = 2131820831;

  public static final int password_toggle_content_description = 2131820843;

  public static final int path_password_eye = 2131820844;

  public static final int path_password_eye_mask_strike_through = 2131820845;

  public static final int path_password_eye_mask_visible = 2131820846;

  public static final int path_password_strike_through = 2131820847;

  public static final int permission_miss = 2131820861;

  public static final int photo = 2131820865;

  public static final int pick_photo = 2131820866;

  public static final int progressing = 2131820891;

  public static final int ranking = 2131820905;

  public static final int search_menu_title = 2131820923;

  public static final int set_expert_hint = 2131820924;

  public static final int show_explain = 2131820925;

  public static final int star_study_again_ch = 2131820936;

  public static final int star_study_again_en = 2131820937;

  public static final int status_bar_notification_info_overflow = 2131820939;

  public static final int status_empty = 2131820940;

  public static final int status_error = 2131820941;

  public static final int status_no_network = 2131820942;

  public static final int study_again_ch = 2131820945;

  public static final int study_again_en = 2131820946;

  /**
   * The eight ucrop_ names run consecutively from 2131820955 to 2131820962.
   */
  public static final int ucrop_crop = 2131820955;

  public static final int ucrop_error_input_data_is_absent = 2131820956;

  public static final int ucrop_label_edit_photo = 2131820957;

  public static final int ucrop_label_original = 2131820958;

  public static final int ucrop_menu_crop = 2131820959;

  public static final int ucrop_mutate_exception_hint = 2131820960;

  public static final int ucrop_rotate = 2131820961;

  public static final int ucrop_scale = 2131820962;

  public static final int update_avatar = 2131820965;

  public static final int wordbook = 2131820973;

  public static final int wordbook_error_practice_cancel = 2131820977;

  public static final int wordbook_error_practice_continue = 2131820978;

  public static final int wordbook_know_hint = 2131820979;

  public static final int wordbook_star_hint = 2131820996;

  public static final int wordbook_test_hint = 2131820998;

  /**
   * 2131821003 is the largest value in the list.
   */
  public static final int yy_no_voice = 2131821003;
}
