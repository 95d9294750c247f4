package com.welrinix.vanthinkstudent.event;

/**
 * Posted when the flashcards flip between the English and the Chinese side (true: Chinese shown).
 */
public class RotateEvent {
    public final boolean showChinese;

    public RotateEvent(boolean showChinese) {
        this.showChinese = showChinese;
    }
}
