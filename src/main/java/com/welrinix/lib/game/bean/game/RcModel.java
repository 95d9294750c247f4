/*
 * Models a reading exercise made of several option questions (JSON "option") with one shared
 * explanation (JSON "parse"). Progress, correctness and results are all gathered by walking the
 * questions in list order. init collapses runs of whitespace in the inherited article text and
 * initialises each question, while reset only resets the questions. Both then disable commit and
 * return to the initial state, and setMyAnswer restores saved answers by position.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.List;

public class RcModel extends BaseGameModel {

    @SerializedName("option")
    public List<OptionExerciseBean> exercises;

    @SerializedName("parse")
    public ParseBean parse;

    @Override
    public int getCompleteNum() {
        int complete = 0;
        for (OptionExerciseBean bean : exercises) {
            if (!TextUtils.isEmpty(bean.provideMyAnswer())) {
                complete++;
            }
        }
        return complete;
    }

    @Override
    public int getTotalNum() {
        return exercises.size();
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(article)) {
            article = article.replaceAll("\\s+", " ").trim();
        }
        for (OptionExerciseBean bean : exercises) {
            bean.init();
        }
        setCommitEnabled(false);
        changeStateInit();
    }

    @Override
    public boolean isRight() {
        // A new Result is built from the questions on each call, so the verdict follows the
        // current answers.
        return provideResult().isRight();
    }

    @Override
    public Result provideResult() {
        List<ResultBean> resultBeans = new ArrayList<>();
        for (OptionExerciseBean bean : exercises) {
            resultBeans.add(bean.provideResult());
        }
        return new Result(resultBeans);
    }

    @Override
    public void reset() {
        for (OptionExerciseBean bean : exercises) {
            bean.reset();
        }
        setCommitEnabled(false);
        changeStateInit();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        for (int i = 0; i < results.size(); i++) {
            ResultBean bean = results.get(i);
            // Results pair with questions by index, so a list longer than exercises throws
            // IndexOutOfBoundsException. For a result marked correct, the question's own right
            // answer is stored instead of the saved text.
            exercises.get(i).setMine(bean.isCorrect() ? exercises.get(i).provideRightAnswer() : bean.mine);
        }
    }
}
