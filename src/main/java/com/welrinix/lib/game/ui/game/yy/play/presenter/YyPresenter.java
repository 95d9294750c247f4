package com.welrinix.lib.game.ui.game.yy.play.presenter;

/**
 * The presenter variable of the YY oral report layout (yy_game_activity_oral_report). The layout
 * binds none of its members, so it declares none.
 */
public interface YyPresenter {
}
