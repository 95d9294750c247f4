/*
 * Models a passage with several option blanks, each an OptionExerciseBean whose answer feeds one
 * result. init tidies the article, rewrites it through GameUtils.fillBlanksWithResults with the
 * current results, and inits every exercise. reset rewrites the article with the flag set to true
 * and keeps only the exercises answered wrongly, so a retry covers just those blanks. Totals,
 * completion, rightness and the answer list are all derived by walking exercises in order.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.data.GameUtils;

import java.util.ArrayList;
import java.util.List;

public class ClModel extends BaseGameModel {

    @SerializedName("option")
    public List<OptionExerciseBean> exercises;

    @SerializedName("parse")
    public ParseBean parse;

    @Override
    public void init() {
        if (!TextUtils.isEmpty(article)) {
            article = article.replaceAll("\\s+", " ").trim();
        }
        article = GameUtils.fillBlanksWithResults(article, provideResult().results, false);

        for (OptionExerciseBean exercise : exercises) {
            exercise.init();
        }

        changeStateInit();
    }

    @Override
    public void reset() {
        // provideResult runs before the list is filtered, so the article is rewritten with results
        // for every blank.
        article = GameUtils.fillBlanksWithResults(article, provideResult().results, true);
        List<OptionExerciseBean> fls = new ArrayList<>();
        for (OptionExerciseBean exercise : exercises) {
            if (!exercise.isRight()) {
                exercise.reset();
                fls.add(exercise);
            }
        }
        // Replacing the list shrinks getTotalNum: five exercises with three right leave two to
        // redo.
        exercises = fls;
        changeStateInit();
    }

    @Override
    public int getTotalNum() {
        return exercises.size();
    }

    @Override
    public int getCompleteNum() {
        int completed = 0;
        for (OptionExerciseBean exercise : exercises) {
            if (!TextUtils.isEmpty(exercise.provideMyAnswer())) {
                completed++;
            }
        }
        return completed;
    }

    /**
     * Returns true for an empty list, and false as soon as any exercise has no answer.
     */
    public boolean isFinish() {
        for (OptionExerciseBean exercise : exercises) {
            if (TextUtils.isEmpty(exercise.provideMyAnswer())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Result provideResult() {
        ArrayList<ResultBean> results = new ArrayList<>();
        for (OptionExerciseBean exercise : exercises) {
            results.add(exercise.provideResult());
        }
        return new Result(results);
    }

    @Override
    public boolean isRight() {
        return provideResult().isRight();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        // Results map to exercises by index, so more results than exercises throws
        // IndexOutOfBoundsException; a correct result stores that exercise's right answer.
        for (int i = 0; i < results.size(); i++) {
            ResultBean resultBean = results.get(i);
            exercises.get(i).setMine(resultBean.isCorrect() ? exercises.get(i).provideRightAnswer() : resultBean.mine);
        }
    }

    public List<String> getMineList() {
        List<String> items = new ArrayList<>();
        for (OptionExerciseBean exercise : exercises) {
            items.add(exercise.provideMyAnswer());
        }

        return items;
    }
}
