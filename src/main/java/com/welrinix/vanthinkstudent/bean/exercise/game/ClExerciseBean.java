/*
 * Cloze passage. Gson fills the article and its list of single-choice options. init cleans the
 * article, lets ExerciseTextUtils.fillBlanks work the options into it, then inits each option, and
 * the group counts as committed or right only when each of its options is.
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
import com.welrinix.vanthinkstudent.utils.ExerciseTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 完型填空
 */
public class ClExerciseBean extends BaseExerciseBean implements IResults {
    @SerializedName("article")
    public String article;

    @SerializedName("option")
    public List<OptionExerciseBean> exercises;

    @NonNull
    @Override
    public IDataDeal init() {
        if (!TextUtils.isEmpty(article)) {
            article = article.replace("{}", "");
            article = article.replaceAll("\\s+", " ").trim();
        }

        // Runs before the options' own init, so fillBlanks sees the option texts and order as
        // deserialized. exercises must be non-null for the loop below.
        article = ExerciseTextUtils.fillBlanks(article, exercises, false);
        for (OptionExerciseBean e : exercises) {
            e.init();
        }
        return this;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        // Passes true to fillBlanks where init passes false, then hands the option list to
        // removeCorrectBeans. The options' own reset is not called here.
        article = ExerciseTextUtils.fillBlanks(article, exercises, true);
        ExerciseTextUtils.removeCorrectBeans(exercises);
        return this;
    }

    @Override
    public boolean isAllCommit() {
        // Stops at the first uncommitted option; an empty list gives true.
        boolean result = true;
        for (IResult bean : provideResults()) {
            if (!bean.isCommit()) {
                result = false;
                break;
            }
        }
        return result;
    }

    @Override
    public boolean isAllRight() {
        boolean result = true;
        for (OptionExerciseBean e : exercises) {
            if (!e.isRight()) {
                result = false;
                break;
            }
        }
        return result;
    }

    @NonNull
    @Override
    public List<IResult> provideResults() {
        List<IResult> resultBeans = new ArrayList<>();
        for (OptionExerciseBean bean : exercises) {
                resultBeans.add(bean);
        }
        return resultBeans;
    }
}
