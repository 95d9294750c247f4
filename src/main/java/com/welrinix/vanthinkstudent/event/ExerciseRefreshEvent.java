package com.welrinix.vanthinkstudent.event;

/**
 * Posted when the word list switches between showing and hiding the Chinese meaning.
 */
public class ExerciseRefreshEvent {
    public final boolean showChinese;

    public ExerciseRefreshEvent(boolean showChinese) {
        this.showChinese = showChinese;
    }
}
