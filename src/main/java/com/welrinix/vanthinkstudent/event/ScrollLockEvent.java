package com.welrinix.vanthinkstudent.event;

/**
 * Posted to allow (true) or block (false) paging between the questions of a paper.
 */
public class ScrollLockEvent {
    public final boolean enabled;

    public ScrollLockEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
