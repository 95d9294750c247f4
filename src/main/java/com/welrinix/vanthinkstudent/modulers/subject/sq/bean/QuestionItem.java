package com.welrinix.vanthinkstudent.modulers.subject.sq.bean;

/**
 * A numbered question row of a detail list; unanswered adds a mark after the question.
 */
public class QuestionItem {
    public int index;
    public String question;
    public boolean unanswered;
}
