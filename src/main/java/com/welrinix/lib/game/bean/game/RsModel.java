/*
 * Models a reordering exercise: init collapses whitespace in the inherited word text, splits it
 * into tokens kept in order in rightList, and gives the player a shuffled copy in mineList. The
 * player's answer is mineList joined with no separator, and isRight compares it with word after
 * trimming both. The whole exercise counts as one item, complete once the state has reached the
 * submit-ready value.
 */
package com.welrinix.lib.game.bean.game;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.data.GameUtils;

import java.util.ArrayList;
import java.util.List;

public class RsModel extends BaseGameModel {

    public ObservableArrayList<String> rightList;

    public ObservableArrayList<String> mineList;

    @Override
    public int getCompleteNum() {
        return getState() >= GameConstant.GAME_STATE_CAN_SUBMIT ? 1 : 0;
    }

    @Override
    public int getTotalNum() {
        return 1;
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(word)) {
            word = word.replaceAll("\\s+", " ").trim();
        }
        rightList = new ObservableArrayList<>();
        List<String> items = GameUtils.splitTokens(word);
        rightList.addAll(items);
        mineList = new ObservableArrayList<>();
        // mineList starts as a copy, so shuffling it leaves rightList in the original token order.
        mineList.addAll(rightList);
        GameUtils.shuffleUntilChanged(mineList);
        changeStateInit();
    }

    @Override
    public boolean isRight() {
        return TextUtils.equals(provideMyAnswer().trim(), provideRightAnswer().trim());
    }

    @Override
    public String provideMyAnswer() {
        StringBuilder answer = new StringBuilder();
        for (String s : mineList) {
            answer.append(s);
        }
        return answer.toString();
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public String provideRightAnswer() {
        return word;
    }

    @Override
    public void reset() {
        init();
    }

    @Override
    public void setMyAnswer(List<ResultBean> results) {
        ResultBean resultBean = results.get(0);
        if (resultBean.isCorrect()) {
            // A correct result is replaced by the right answer, so the restored order is then the
            // original one.
            resultBean.mine = provideRightAnswer();
        }
        List<String> mWords = new ArrayList<>();
        // The saved answer is restored one character per entry, whatever tokens init produced: "ab
        // c" gives a, b, space, c.
        for (int i = 0; i < resultBean.mine.length(); i++) {
            mWords.add(String.valueOf(resultBean.mine.charAt(i)));
        }
        // The list is cleared and refilled in place, so listeners registered on this
        // ObservableArrayList are notified.
        mineList.clear();
        mineList.addAll(mWords);
    }
}
