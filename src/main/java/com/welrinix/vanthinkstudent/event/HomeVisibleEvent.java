package com.welrinix.vanthinkstudent.event;

/**
 * Posted when the home page becomes visible (true) or hidden (false).
 */
public class HomeVisibleEvent {
    public final boolean visible;

    public HomeVisibleEvent(boolean visible) {
        this.visible = visible;
    }
}
