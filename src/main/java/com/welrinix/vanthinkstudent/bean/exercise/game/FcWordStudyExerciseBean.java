/*
 * Word study card with a single or double display state. It is always right, and reset returns it
 * to STATE_SINGLE and uncommitted, but reset does not clear isSign or mine.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

/**
 * 单词图卡
 */
public class FcWordStudyExerciseBean extends WordExerciseBean {

    /**
     * The three values state can take; the field starts at STATE_SINGLE.
     */
    public static final int STATE_SINGLE = 1;
    public static final int STATE_DOUBLE_WORD = 2;
    public static final int STATE_DOUBLE_EXPLAIN = 3;

    /**
     * 本地模拟状态
     */
    public int state = STATE_SINGLE;
    public boolean isCommit = false;
    public boolean isSign = false;

    @NonNull
    @Override
    public IDataDeal init() {
        super.init();
        return this;
    }

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        state = STATE_SINGLE;
        isCommit = false;
        return this;
    }

    @Override
    public boolean isRight() {
        return true;
    }
}
