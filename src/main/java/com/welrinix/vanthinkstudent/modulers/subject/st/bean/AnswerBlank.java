package com.welrinix.vanthinkstudent.modulers.subject.st.bean;

/**
 * One blank of the answer sentence: the word put in it ("" while empty) and, once checked,
 * whether it is right.
 */
public class AnswerBlank {
    private String word;
    private boolean right;

    public AnswerBlank(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
