/*
 * Bus message posted with true when audio starts and false when it stops or fails.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

public class PlLoadingEvent {

    public final boolean show;

    public PlLoadingEvent(boolean show) {
        this.show = show;
    }
}
