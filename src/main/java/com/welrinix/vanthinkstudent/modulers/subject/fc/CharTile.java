package com.welrinix.vanthinkstudent.modulers.subject.fc;

import java.io.Serializable;

/**
 * One draggable tile of an ordering exercise: its text, whether the answer has been checked, and
 * whether the tile stands in its right place. Serializable, so tile lists survive in a Bundle.
 */
public class CharTile implements Serializable {
    private String text;
    private boolean checked;
    private boolean right;

    public CharTile(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
