/*
 * Models an article with blanks filled from a shared pool of options. Each SsAnswerBean in
 * articleOption holds one blank's answer, the player's choice in mine and its explanation, while
 * extras add distractors. init collapses whitespace in the article, drops blank extras, passes the
 * current results to fillBlanksWithResults, shuffles answers and extras into totalOptions and
 * collects one parse per blank into totalparse. reset keeps only the blanks not answered correctly
 * and rebuilds the pool from them, so options already used correctly leave the pool.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.SsAnswerBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.data.GameUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SsModel extends BaseGameModel {

    @SerializedName("option")
    public List<SsAnswerBean> articleOption;

    @SerializedName("extras")
    public List<String> extras;

    /**
     * Holds the answers of the current blanks plus the extras, in random order; init and reset
     * rebuild it.
     */
    public List<String> totalOptions;

    public int currentFocusPosition;

    @SerializedName("parse")
    public ParseBean parse;

    /**
     * Holds one entry per blank, in articleOption order.
     */
    public List<ParseBean> totalparse;

    private List<ParseBean> getParse() {
        List<ParseBean> tt = new ArrayList<>();
        for(AnswerBean answerBean : articleOption){
            tt.add(answerBean.parse);
        }
        return tt;
    }

    private List<String> getShuffleOptionList() {
        List<String> tt = new ArrayList<>();
        for(AnswerBean answerBean : articleOption){
            tt.add(answerBean.answer);
        }
        tt.addAll(extras);
        Collections.shuffle(tt);
        return tt;
    }

    public List<String> getAnswer(){
        List<String> tt = new ArrayList<>();
        for(AnswerBean answerBean : articleOption){
            tt.add(answerBean.mine);
        }
        return tt;
    }


    @Override
    public int getCompleteNum() {
        int complete = 0;
        for (AnswerBean bean : articleOption) {
            // A blank counts as complete once any choice is stored, right or wrong.
            if (!TextUtils.isEmpty(bean.mine) ) {
                complete++;
            }
        }
        return complete;
    }

    @Override
    public int getTotalNum() {

        return articleOption.size();
    }



    @Override
    public void init() {
        if (!TextUtils.isEmpty(article)) {
            article = article.replaceAll("\\s+", " ").trim();
        }
        GameUtils.removeBlankStrings(extras);
        // Runs before the answers' own init, so the fill step sees their results as loaded.
        article = GameUtils.fillBlanksWithResults(article, provideResult().results, false);
        totalOptions = getShuffleOptionList();
        totalparse = getParse();
        for (AnswerBean bean : articleOption) {
            bean.init();
        }

        changeStateInit();
    }

    @Override
    public boolean isRight() {
        return provideResult().isRight();
    }

    @Override
    public Result provideResult() {
        List<ResultBean> results = new ArrayList<>();
        for (AnswerBean bean : articleOption) {
            results.add(bean.provideResult());
        }
        return new Result(results);
    }

    @Override
    public void reset() {
        currentFocusPosition = 0;
        // The fill step, here with the flag set, runs before the correct blanks are dropped, so it
        // still sees every blank's result.
        article = GameUtils.fillBlanksWithResults(article, provideResult().results, true);
        List<SsAnswerBean> tmp = new ArrayList<>();
        for (SsAnswerBean bean : articleOption) {
            if (!bean.provideResult().isCorrect()) {
                bean.reset();
                tmp.add(bean);
            }
        }
        articleOption = tmp;
        totalOptions = getShuffleOptionList();
        Collections.shuffle(totalOptions);
        changeStateInit();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        for (int i = 0; i < results.size(); i++) {
            ResultBean bean = results.get(i);
            // Results pair with blanks by index; a correct result stores the blank's answer
            // instead of the saved text.
            articleOption.get(i).mine = bean.isCorrect() ? articleOption.get(i).answer : bean.mine;
        }
    }
}
