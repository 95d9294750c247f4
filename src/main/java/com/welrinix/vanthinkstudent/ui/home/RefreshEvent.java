/*
 * Carries one public int, type, through RxBus; the no-argument constructor leaves it at 0.
 */
package com.welrinix.vanthinkstudent.ui.home;

public class RefreshEvent {
    public RefreshEvent() {
    }

    public RefreshEvent(int type) {
        this.type = type;
    }

    public int type;
}
