/*
 * Wrong-answer practice word that always reports committed and right. reset keeps the answer, so
 * isComplete still depends on whether mine was set. It adds a replay image URL and a cancel flag
 * that this class only stores.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

/**
 *错题练习的题目类型
 */
public class ErrorPracticeBean extends WordExerciseBean {

    /**
     * 重放正确结果的图片
     */
    @SerializedName("replay_image_url")
    public String imgUrl;

    public boolean isCancel = false;

    @Override
    public boolean isCommit() {
        return true;
    }

    @Override
    public boolean isRight() {
        return true;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        return this;
    }
}
