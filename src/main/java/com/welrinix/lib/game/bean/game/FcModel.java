/*
 * Models putting a sentence's words back in order. init splits the sentence into rightAnswer via
 * GameUtils.splitWords, copies it into mineAnswer and hands that copy to
 * GameUtils.shuffleUntilChanged, then clears mine and disables commit. The answer text is kept in
 * mine, and sentence is the right answer.
 */
package com.welrinix.lib.game.bean.game;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.data.GameUtils;

import java.util.ArrayList;
import java.util.List;

public class FcModel extends BaseGameModel {

    @SerializedName("parse")
    public ParseBean parse;

    public List<String> mineAnswer;
    public List<String> rightAnswer;
    public String mine;

    @Override
    public void init() {
        changeStateInit();

        mine = "";
        mineAnswer = new ArrayList<>();

        rightAnswer = GameUtils.splitWords(sentence);

        mineAnswer.addAll(rightAnswer);
        GameUtils.shuffleUntilChanged(mineAnswer);

        setCommitEnabled(false);
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public int getCompleteNum() {
        // Counts as complete once the state reaches GAME_STATE_CAN_SUBMIT (2), so the submitted
        // state (3) also gives 1.
        return getState() >= GameConstant.GAME_STATE_CAN_SUBMIT ? 1 : 0;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public String provideMyAnswer() {
        return mine;
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        ResultBean result = results.get(0);
        // Only the first result is read, and mine is set without a property notification.
        mine = result.isCorrect() ? provideRightAnswer() : result.mine;
    }

    @Override
    public String provideQuestion() {
        return question;
    }

    @Override
    public String provideRightAnswer() {
        return sentence;
    }
}
