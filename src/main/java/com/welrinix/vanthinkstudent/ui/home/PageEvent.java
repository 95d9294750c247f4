/*
 * Value object posted on RxBus; its public tabIndex is set once, here.
 */
package com.welrinix.vanthinkstudent.ui.home;

public class PageEvent {
    public int tabIndex;

    public PageEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
