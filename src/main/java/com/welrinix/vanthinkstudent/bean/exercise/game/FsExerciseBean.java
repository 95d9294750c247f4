/*
 * Groups several OptionExerciseBean blanks under one article with its audio, play count and
 * duration. init normalizes the article text and initialises every option, reset resets every
 * option, and both zero recordTimes. The result queries work over the option list: provideResults
 * copies it, isAllCommit checks each copied entry's commit flag and isAllRight each option's
 * correctness, so an empty list makes both true.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 填词组的题.
 */

public class FsExerciseBean extends BaseExerciseBean implements IResults {
    @SerializedName("option")
    public List<OptionExerciseBean> exercises;
    public int recordTimes = 0;

    @SerializedName("article")
    public String article;
    @SerializedName("audio")
    public String audio;
    @SerializedName("times")
    public int times;//播放次数.
    @SerializedName("duration")
    public int duration; //答题时长

    @NonNull
    @Override
    public IDataDeal init() {

        // Example: "Tom {} likes   apples " loses "{}", collapses to "Tom likes apples " and trims
        // to "Tom likes apples".
        if (!TextUtils.isEmpty(article)){
            //去掉多余的空格
            article = article.replace("{}","");
            article = article.replaceAll("\\s+", " ").trim();
        }

        // exercises is iterated without a null check, so a missing option list throws here.
        for (OptionExerciseBean optionExerciseBean :exercises){
            optionExerciseBean.init();
        }

        recordTimes = 0;
        return this;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        for (OptionExerciseBean optionExerciseBean :exercises){
            optionExerciseBean.reset();
        }
        recordTimes = 0;
        return this;
    }

    @NonNull
    @Override
    public List<IResult> provideResults() {
        // A fresh list on every call; adding to or removing from it leaves exercises untouched,
        // though the entries are the same objects.
        List<IResult> results = new ArrayList<>();
        for (IResult result : exercises) {
            results.add(result);
        }
        return results;
    }

    @Override
    public boolean isAllCommit() {
        for (IResult result : provideResults()) {
            if (!result.isCommit()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isAllRight() {
        for (OptionExerciseBean optionExerciseBean :exercises){
            if (!optionExerciseBean.isRight()){
                return false;
            }
        }
        return true;
    }
}
