package com.welrinix.lib.game.ui.game.yy.play.statusmap;

import com.welrinix.lib.game.bean.yy.game.Status;

// Maps Status ordinals to the case indices of a switch over Status.
public final class StatusOrdinalMap {
    /**
     * Indexed by ordinal. Statuses other than ERROR and RIGHT keep the default 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$welrinix$lib$game$bean$yy$game$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$welrinix$lib$game$bean$yy$game$Status[Status.ERROR.ordinal()] = 1;
        $SwitchMap$com$welrinix$lib$game$bean$yy$game$Status[Status.RIGHT.ordinal()] = 2;
    }
}
