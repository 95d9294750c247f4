/*
 * Plain data for one sp option item: its text, whether it is correct, whether the student chose
 * it, and its question's zero-based index.
 */
package com.welrinix.lib.game.ui.game.detail.sp;

public class SpOptionBean {

    public String text;
    public boolean correct;
    public boolean selected;
    public int index;

    public SpOptionBean(String text, boolean correct, boolean selected, int index) {
        this.text = text;
        this.correct = correct;
        this.selected = selected;
        this.index = index;
    }
}
