/*
 * Fill-in exercise over an article where each blank has an AnswerBean and the learner's text is
 * checked loosely. init tidies the article, passes the prompt list to cleanBlankStrings, has
 * ExerciseTextUtils fill the blanks and clears every answer. reset fills the blanks again with the
 * flag set to true and passes the answers to removeCorrectBeans. Commit and correctness are
 * checked blank by blank.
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
import java.util.List;

public class TbExerciseBean extends BaseExerciseBean implements IResults {

    @SerializedName("article")
    public String article;

    @SerializedName("option")
    public List<AnswerBean> exercises;

    /**
     * Read from the "prompt" key; in this class it is only passed to cleanBlankStrings in init.
     */
    @SerializedName("prompt")
    public List<String> extras;

    @NonNull
    @Override
    public IDataDeal init() {
        if (!TextUtils.isEmpty(article)) {
            article = article.replace("{}", "");
            article = article.replaceAll("\\s+", " ").trim();
        }
        ExerciseTextUtils.cleanBlankStrings(extras);
        article = ExerciseTextUtils.fillBlanks(article, exercises, false);
        for (AnswerBean exercise : exercises) {
            exercise.init();
        }
        return this;
    }

    /**
     * True when every blank has a non-empty answer, and also when there are no blanks.
     */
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
        return this;
    }


    /**
     * One blank: committed and complete once mine is non-empty.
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
            // Case, punctuation and spacing are ignored: "Don't go" becomes "don t go" on both
            // sides, so "don t go!" also counts as right.
            return TextUtils.equals(provideMyAnswer().toLowerCase().replaceAll("[^a-zA-Z]+", " ").trim(),
                    provideRightAnswer().toLowerCase().replaceAll("[^a-zA-Z]+", " ").trim());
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
