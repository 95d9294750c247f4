package com.welrinix.vanthinkstudent.modulers.subject.st.bean;

/**
 * A word tile offered for the blanks; it is disabled while its word stands in a blank.
 */
public class HintWord {
    private String word;
    private boolean enabled;

    public HintWord(String word, boolean enabled) {
        this.word = word;
        this.enabled = enabled;
    }

    public String getWord() {
        return word;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
