/*
 * Extends IResult with getters for sentence, record, audio, tool and star values, plus a check
 * flag with a setter and a getter.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

public interface IOralResult extends IResult{

    String provideRecSentence();

    String provideOriginSentence();

    String provideCheckRecord();

    /**
     * 语音报告
     */
    String provideAudio();

    String provideAsrTool();

    int provideTotalStar();

    float provideCurrentStar();

    int isMobile();

    void setCheck(boolean check);

    boolean getCheck();
}
