/*
 * Simple event holding one int value, posted on RxBus by HomeBookItemBinder.
 */
package com.welrinix.vanthinkstudent.ui.home;

public class TabEvent {
    public int value;

    public TabEvent(int value) {
        this.value = value;
    }
}
