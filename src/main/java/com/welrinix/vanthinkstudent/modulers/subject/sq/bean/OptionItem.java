package com.welrinix.vanthinkstudent.modulers.subject.sq.bean;

import com.welrinix.vanthinkstudent.widget.ChoiceItemView;

/**
 * An option row of a detail list: its letter, text and mark.
 */
public class OptionItem {
    public char label;
    public String text;
    public ChoiceItemView.ChoiceState state;
}
