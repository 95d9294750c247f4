/*
 * Holds named int constants with no instances or behavior. Each is static final with a constant
 * initializer, so the Java compiler copies its value into every reading class, and a changed value
 * reaches callers only after they are recompiled. Values rise in declaration order within
 * 2131361792 to 2131361819, with gaps such as 2131361796 to 2131361799.
 */
package com.welrinix.lib.game;

public final class IntegerIds {
  public static final int abc_config_activityDefaultDur = 2131361792;

  public static final int abc_config_activityShortDur = 2131361793;

  public static final int app_bar_elevation_anim_duration = 2131361794;

  public static final int bottom_sheet_slide_duration = 2131361795;

  public static final int cancel_button_image_alpha = 2131361796;

  public static final int cl_option_row_num = 2131361799;

  public static final int config_tooltipAnimTime = 2131361800;

  public static final int design_snackbar_text_max_lines = 2131361801;

  public static final int design_tab_indicator_anim_duration_ms = 2131361802;

  public static final int hide_password_duration = 2131361804;

  public static final int mtrl_btn_anim_delay_ms = 2131361806;

  public static final int mtrl_btn_anim_duration_ms = 2131361807;

  public static final int mtrl_chip_anim_duration = 2131361813;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131361814;

  public static final int show_password_duration = 2131361815;

  public static final int status_bar_notification_info_maxnum = 2131361818;

  public static final int ucrop_progress_loading_anim_time = 2131361819;
}
