/*
 * Models a fill-in-the-blank article whose blanks are the AnswerBeans in articleOption, each
 * holding its answer, the user's mine and a parse. init collapses the article's whitespace, passes
 * it to GameUtils.fillBlanksWithResults with the current results, initialises every option and
 * collects their parses. Results, completion and correctness are all derived from the options in
 * list order. reset keeps only the options whose result is not correct, so later counts cover just
 * those blanks.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.AnswerBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.data.GameUtils;

import java.util.ArrayList;
import java.util.List;

public class TbModel extends BaseGameModel {

    @SerializedName("parse")
    public ParseBean parse;
    @SerializedName("extras")
    public List<String> extras;
    @SerializedName("prompt")
    public List<String> prompt;
    @SerializedName("option")
    public List<AnswerBean> articleOption;
    /**
     * The parse of each option in articleOption order, collected by init; reset does not rebuild
     * it.
     */
    public List<ParseBean> totalparse;
    /**
     * Set back to 0 by reset; nothing else in this class reads it.
     */
    public int currentFocusPosition;

    private List<ParseBean> getParse() {
        List<ParseBean> tempParse = new ArrayList<>();
        for (AnswerBean answerBean : articleOption) {
            tempParse.add(answerBean.parse);
        }
        return tempParse;
    }

    @Override
    public int getTotalNum() {
        // Follows articleOption, so after a reset it counts only the blanks that were kept.
        return articleOption.size();
    }

    @Override
    public int getCompleteNum() {
        int num = 0;
        for (AnswerBean answerBean : articleOption) {
            // A blank counts as done when its mine is not empty.
            if (!TextUtils.isEmpty(answerBean.mine)) {
                num++;
            }
        }
        return num;
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(article)) {
            article = article.replaceAll("\\s+", " ").trim();
        }
        GameUtils.removeBlankStrings(extras);

        // The results are taken before the options' own init runs, and they are passed with false
        // here, while reset passes true.
        Result result = provideResult();
        article = GameUtils.fillBlanksWithResults(article, result.results, false);
        for (AnswerBean answerBean : articleOption) {
            answerBean.init();
        }
        totalparse = getParse();

        changeStateInit();
    }

    @Override
    public Result provideResult() {
        List<ResultBean> resultBeans = new ArrayList<>();
        for (AnswerBean answerBean : articleOption) {
            resultBeans.add(answerBean.provideResult());
        }
        return new Result(resultBeans);
    }

    @Override
    public void reset() {
        currentFocusPosition = 0;
        Result result = provideResult();
        article = GameUtils.fillBlanksWithResults(article, result.results, true);
        List<AnswerBean> optionBeans = new ArrayList<>();
        for (AnswerBean answerBean : articleOption) {
            ResultBean resultBean = answerBean.provideResult();
            if (!resultBean.isCorrect()) {
                answerBean.reset();
                optionBeans.add(answerBean);
            }
        }
        // Replaces the option list, so blanks that were correct drop out of totals, results and
        // the indexing in setMyAnswer from now on.
        articleOption = optionBeans;
        changeStateInit();
    }

    public List<String> getMineList() {
        List<String> list = new ArrayList<>();
        for (AnswerBean answerBean : articleOption) {
            list.add(answerBean.mine);
        }
        return list;
    }

    public boolean isFinish() {
        // Returns true when no options are left.
        for (AnswerBean answerBean : articleOption) {
            if (TextUtils.isEmpty(answerBean.mine)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isRight() {
        return provideResult().isRight();
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {
        // Result i is applied to option i, so resultBeans must not be longer than articleOption; a
        // correct result shows the option's own answer.
        for (int i = 0; i < resultBeans.size(); i++) {
            ResultBean resultBean = resultBeans.get(i);
            articleOption.get(i).mine = resultBean.isCorrect() ? articleOption.get(i).answer : resultBean.mine;
        }
    }
}
