/*
 * Dictation word question: the answer in mine is compared with the word ignoring case. Callers set
 * the commit flag, and reset clears it together with the answer.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

/**
 * 单词短语听写
 */
public class DcExerciseBean extends WordExerciseBean {

    public boolean isCommit = false;

    /**
     * Lowercases mine first, so mine must be non-null.
     */
    @Override
    public boolean isRight() {
        return TextUtils.equals(mine.toLowerCase(), this.provideRightAnswer().toLowerCase());
    }

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        mine = "";
        isCommit = false;
        return this;
    }
}
