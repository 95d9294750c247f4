/*
 * Fill-in exercise over an article: each blank has an AnswerBean holding its answer, and the
 * learner picks from totalOptions, a shuffled pool of all answers plus distractor strings. init
 * tidies the article, has ExerciseTextUtils fill its blanks, builds the pool and clears every
 * answer. reset fills the blanks again with the flag set to true, passes the answers to
 * removeCorrectBeans and builds a new shuffled pool. Commit and correctness are read through the
 * AnswerBean list.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.utils.ExerciseTextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SsExerciseBean extends BaseExerciseBean implements IResults {

    @SerializedName("article")
    public String article;

    @SerializedName("option")
    public List<AnswerBean> exercises;

    /**
     * 干扰数据
     */
    @SerializedName("extras")
    public List<String> extras;

    /**
     * Replaced by a new list in both init and reset, so a reference kept from before no longer
     * matches the field.
     */
    public List<String> totalOptions;

    /**
     * Answers come first and distractors after, then the whole list is shuffled; a repeated answer
     * or distractor stays in as a duplicate.
     */
    private List<String> getShuffleOptionList() {
        // 打乱的选项
        List<String> optionList = new ArrayList<>();
        for (AnswerBean exercise : exercises) {
            optionList.add(exercise.answer);
        }
        for (String extra : extras) {
            optionList.add(extra);
        }
        Collections.shuffle(optionList);
        return optionList;
    }

    @NonNull
    @Override
    public IDataDeal init() {
        // The article is tidied before fillBlanks sees it: "{}" markers go and whitespace runs
        // become one space.
        if (!TextUtils.isEmpty(article)) {
            article = article.replace("{}", "");
            article = article.replaceAll("\\s+", " ").trim();
        }
        ExerciseTextUtils.cleanBlankStrings(this.extras);
        article = ExerciseTextUtils.fillBlanks(article, exercises, false);
        // 打乱的选项
        totalOptions = getShuffleOptionList();
        for (AnswerBean exercise : exercises) {
            exercise.init();
        }
        return this;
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
        for (AnswerBean exercise : exercises) {
            if (!exercise.isRight()) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public List<IResult> provideResults() {
        List<IResult> results = new ArrayList<>();
        for (IResult result : this.exercises) {
            results.add(result);
        }
        return results;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        article = ExerciseTextUtils.fillBlanks(article, exercises, true);
        ExerciseTextUtils.removeCorrectBeans(exercises);
        // 打乱的选项
        totalOptions = getShuffleOptionList();
        // The list from getShuffleOptionList is already shuffled; this reorders it once more.
        Collections.shuffle(totalOptions);
        return this;
    }


    /**
     * One blank: it counts as committed and complete as soon as mine is non-empty, and it is right
     * only on an exact, case-sensitive match with answer.
     */
    public static class AnswerBean extends BaseExerciseBean implements IResult {

        @SerializedName("answer")
        public String answer;

        public String mine = "";

        @Override
        public boolean isCommit() {
            return !TextUtils.isEmpty(mine);
        }

        @Override
        public boolean isComplete() {
            return !TextUtils.isEmpty(mine);
        }

        @Override
        public boolean isRight() {
            return TextUtils.equals(answer, mine);
        }

        @NonNull
        @Override
        public IDataDeal init() {
            mine = "";
            return this;
        }

        @NonNull
        @Override
        public IDataDeal reset() {
            mine = "";
            return this;
        }

        @Override
        public String provideMyAnswer() {
            return mine;
        }

        @Override
        public String provideRightAnswer() {
            return answer;
        }

        @Override
        public String provideQuestion() {
            return null;
        }

        @Override
        public void setMyAnswer(String myAnswer) {
            this.mine = myAnswer;
        }
    }
}
