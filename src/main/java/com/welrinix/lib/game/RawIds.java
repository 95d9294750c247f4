/*
 * Holds named int constants with no instances or behavior. As static final ints with constant
 * initializers, they are inlined into callers at compile time, so callers keep an old value until
 * they are recompiled. Names are in alphabetical order. Their values run without gaps from
 * 2131755008 to 2131755033, one step per declaration, so the 26 constants are all distinct.
 */
package com.welrinix.lib.game;

public final class RawIds {
  public static final int fold_back_fragment_shader = 2131755008;

  public static final int fold_back_vertex_shader = 2131755009;

  public static final int fragment_shader = 2131755010;

  public static final int gold = 2131755011;

  public static final int shadow_fragment_shader = 2131755012;

  public static final int shadow_vertex_shader = 2131755013;

  public static final int vertex_shader = 2131755014;

  public static final int yy_darts = 2131755015;

  public static final int yy_fc_again = 2131755016;

  public static final int yy_fc_dino_appear = 2131755017;

  public static final int yy_fc_dino_go = 2131755018;

  public static final int yy_game_hint_error = 2131755019;

  public static final int yy_game_hint_finish = 2131755020;

  public static final int yy_game_hint_right = 2131755021;

  public static final int yy_game_hint_star = 2131755022;

  public static final int yy_oral_send = 2131755023;

  public static final int yy_rs_bubble1 = 2131755024;

  public static final int yy_rs_bubble2 = 2131755025;

  public static final int yy_rs_bubbling = 2131755026;

  public static final int yy_rs_error = 2131755027;

  public static final int yy_rs_instill = 2131755028;

  public static final int yy_rs_right = 2131755029;

  public static final int yy_sp_answer_error = 2131755030;

  public static final int yy_sp_answer_right = 2131755031;

  public static final int yy_sp_flash = 2131755032;

  public static final int yy_sp_hit = 2131755033;
}
