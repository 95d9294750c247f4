/*
 * Assigns an RxBus to a GameWebActivity's package-visible field, which onDestroy later posts
 * through.
 */
package com.welrinix.vanthinkstudent.ui.homework.gameweb;

import com.welrinix.vanthinkstudent.rx.RxBus;

public final class GameWebActivityMembersInjector {
    public static void injectRxBus(GameWebActivity instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }
}
