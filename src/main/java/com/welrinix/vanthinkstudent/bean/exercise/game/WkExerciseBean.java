/*
 * Gson-mapped exercise holding a list of WkOptionBean items that reports itself as one fixed
 * result. It always counts as committed, complete and right, and it returns null for the question
 * and both answers.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.WkOptionBean;

import java.util.List;

public class WkExerciseBean extends BaseExerciseBean implements IResult {
    @SerializedName("option")
    public List<WkOptionBean> exercises;

    /**
     * There is nothing to prepare, so init and reset both just return this.
     */
    @NonNull
    @Override
    public IDataDeal init() {
        return this;
    }

    @Override
    public String provideQuestion() {
        return null;
    }

    @Override
    public boolean isCommit() {
        return true;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean isRight() {
        return true;
    }

    @Override
    public String provideMyAnswer() {
        return null;
    }

    @Override
    public String provideRightAnswer() {
        return null;
    }

    /**
     * The answer is discarded, so provideMyAnswer still returns null afterwards.
     */
    @Override
    public void setMyAnswer(String answer) {
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        return this;
    }
}
