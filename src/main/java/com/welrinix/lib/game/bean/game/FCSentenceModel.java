/*
 * Models a sentence flash card that takes no input. It always counts as complete and right, and
 * its result passes sentence in both answer positions with true.
 */
package com.welrinix.lib.game.bean.game;

import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

public class FCSentenceModel extends BaseGameModel {

    @Override
    public void init() {
        setShowChinese(true);
        setStar(false);
        changeStateInit();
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
        return 1;
    }

    @Override
    public Result provideResult() {
        return new Result(new ResultBean(id, question, sentence, sentence, true));
    }

    @Override
    public boolean isRight() {
        return true;
    }

    /**
     * Stored answers are ignored, since the card keeps no answer of its own.
     */
    @Override
    public void setMyAnswer(List<ResultBean> results) {
    }
}
