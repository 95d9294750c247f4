/*
 * Answer contract for one question: store and read the learner's answer, and report commit,
 * completion and correctness.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

public interface IResult extends BaseInfo {

    void setMyAnswer(String opt);

    String provideMyAnswer();

    String provideQuestion();

    String provideRightAnswer();

    boolean isCommit();

    boolean isComplete();

    boolean isRight();


}
