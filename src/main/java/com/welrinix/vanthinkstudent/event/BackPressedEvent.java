package com.welrinix.vanthinkstudent.event;

/**
 * Posted when the homework info screen is left with the back button.
 */
public class BackPressedEvent {
    public final boolean pressed;

    public BackPressedEvent(boolean pressed) {
        this.pressed = pressed;
    }
}
