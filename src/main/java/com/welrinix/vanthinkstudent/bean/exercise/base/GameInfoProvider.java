package com.welrinix.vanthinkstudent.bean.exercise.base;

/**
 * explain : 用于相应的接口类 用于提供 游戏信息
 */
public interface GameInfoProvider {
    /**
     * 是否是基础游戏
     *
     * @return true : 是基础游戏
     */
    boolean isBaseLevel();

    /**
     * GameInfo returns its own id here, not the game type id.
     */
    int provideGameId();

    int provideGameMode();

    int provideGameTypeId();
}
