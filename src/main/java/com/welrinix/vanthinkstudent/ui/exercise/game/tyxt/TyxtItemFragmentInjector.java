package com.welrinix.vanthinkstudent.ui.exercise.game.tyxt;

import com.welrinix.vanthinkstudent.rx.RxBus;

/**
 * Sets the event bus a TyxtItemFragment posts its choice on.
 */
public final class TyxtItemFragmentInjector {
    public static void setRxBus(TyxtItemFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }
}
