/*
 * Base for sentence ordering and fill-in questions. init cleans the original sentence, which then
 * serves as the right answer, and the learner's answer in mine must match it exactly, including
 * case.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 句子排序/填空
 */
public abstract class SentenceExerciseBean extends BaseExerciseBean implements IResult {

    /**
     * 句子的读音链接
     */
    @SerializedName("audio_url")
    public String audio;

    @SerializedName("sentence")//句子原文(注意此原文中的中括号和一些断句）
    public String sentence;

    @SerializedName("explain")//中文解释
    public String explain;

    //我的答案
    public String mine = "";

    @CallSuper
    @NonNull
    @Override
    public IDataDeal init() {
        String alterSentence = sentence.replace("{}", "");
        sentence = alterSentence.replaceAll("\\s+", " ").trim();
        return this;
    }

    @Override
    public boolean isComplete() {
        return !TextUtils.isEmpty(mine);
    }

    @Override
    public void setMyAnswer(String opt) {
        mine = opt;
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    @Override
    public String provideRightAnswer() {
        return sentence;
    }

    @Override
    public boolean isRight() {
        return TextUtils.equals(provideMyAnswer(), provideRightAnswer());
    }

    /**
     * Only clears the answer; sentence stays in its cleaned form.
     */
    @NonNull
    @Override
    public IDataDeal reset() {
        mine = "";
        return this;
    }

}
