/*
 * Reading exercise that holds an article and a list of option sub-exercises, and reports on them
 * as a group. init tidies the article text once and then initialises every sub-exercise, so it
 * must run before any results are read. isAllCommit and isAllRight both walk the same list. reset
 * only resets the sub-exercises and leaves the tidied article as it is.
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

public class RcExerciseBean extends BaseExerciseBean implements IResults {

    @SerializedName("article")
    public String article;

    @SerializedName("option")
    public List<OptionExerciseBean> exercises;

    @NonNull
    @Override
    public IDataDeal init() {
        // Removes each "{}" marker and collapses every whitespace run to one space, so "A {}  b\n
        // c " becomes "A b c"; a null or empty article is left untouched.
        if (!TextUtils.isEmpty(article)) {
            article = article.replace("{}", "");
            article = article.replaceAll("\\s+", " ").trim();
        }
        for (OptionExerciseBean exercise : exercises) {
            exercise.init();
        }
        return this;
    }

    @Override
    public boolean isAllCommit() {
        // With an empty list the loop never runs and the method returns true; isAllRight behaves
        // the same way.
        for (IResult result : provideResults()) {
            if (!result.isCommit()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isAllRight() {
        for (OptionExerciseBean exercise : exercises) {
            if (!exercise.isRight()) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public List<IResult> provideResults() {
        // A new list is built on each call, but it holds the same sub-exercise objects, so answers
        // set through it reach this bean.
        List<IResult> results = new ArrayList<>();
        for (IResult result : exercises) {
            results.add(result);
        }
        return results;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        for (OptionExerciseBean exercise : exercises) {
            exercise.reset();
        }
        return this;
    }
}
