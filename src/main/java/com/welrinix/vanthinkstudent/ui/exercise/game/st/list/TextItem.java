package com.welrinix.vanthinkstudent.ui.exercise.game.st.list;

/**
 * One word tile of the sentence exercise: its text (empty for an open answer slot) and the colour
 * it is marked with once checked.
 */
public class TextItem {
    private String text;
    private int color;

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
