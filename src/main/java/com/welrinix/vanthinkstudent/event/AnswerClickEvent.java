package com.welrinix.vanthinkstudent.event;

import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;

/**
 * Posted when a cell of the paper's answer card is tapped; carries the result to jump to.
 */
public class AnswerClickEvent {
    public final IResult result;

    public AnswerClickEvent(IResult result) {
        this.result = result;
    }
}
