/*
 * Assigns the given RxBus straight to the activity's rxBus field, without any null check.
 */
package com.welrinix.vanthinkstudent.ui.homework.gameweb;

import com.welrinix.vanthinkstudent.rx.RxBus;

public final class GameWebInjector {
    public static void injectEventBus(GameWebActivity target, RxBus eventBus) {
        target.rxBus = eventBus;
    }
}
