package com.welrinix.vanthinkstudent.modulers.subject.wordquiz;

import java.io.Serializable;

/**
 * One option of a word quiz: its text, whether it is picked, and whether it was marked wrong.
 */
public class WordQuizItem implements Serializable {
    public String text;
    public boolean selected;
    public boolean error;

    public WordQuizItem(String text) {
        this.text = text;
    }
}
