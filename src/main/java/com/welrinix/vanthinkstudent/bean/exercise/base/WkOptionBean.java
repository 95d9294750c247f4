/*
 * Bean whose only data is a video. It records no answer, returns null for every answer text, and
 * counts as committed, complete and right from the start.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.base.VideoBean;
import com.welrinix.vanthinkstudent.bean.exercise.IndexBean;

public class WkOptionBean extends BaseExerciseBean implements IResult, Comparable<IndexBean> {
    @SerializedName("video")
    public VideoBean video;

    @Override
    public void setMyAnswer(String opt) {

    }

    @Override
    public String provideMyAnswer() {
        return null;
    }

    @Override
    public String provideQuestion() {
        return null;
    }

    @Override
    public String provideRightAnswer() {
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

    /**
     * init and reset have nothing to prepare or clear, so both return the bean unchanged.
     */
    @NonNull
    @Override
    public IDataDeal reset() {
        return this;
    }

    @NonNull
    @Override
    public IDataDeal init() {
        return this;
    }

    /**
     * Reports equality with every IndexBean, since this bean carries no index field.
     */
    @Override
    public int compareTo(IndexBean o) {
        return 0;
    }
}
