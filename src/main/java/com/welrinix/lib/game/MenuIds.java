/*
 * Named int constants, inlined into callers at compile time, ascending from 2131558400 to
 * 2131558407 and skipping 2131558405 and 2131558406.
 */
package com.welrinix.lib.game;

public final class MenuIds {
  public static final int game_menu_daily_listen_report_rank = 2131558400;

  public static final int game_menu_homework_report = 2131558401;

  public static final int game_menu_rank = 2131558402;

  public static final int game_oral_question = 2131558403;

  public static final int game_wordbook_prepare_menu = 2131558404;

  public static final int ucrop_menu_activity = 2131558407;
}
