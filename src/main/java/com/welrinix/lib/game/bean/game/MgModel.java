/*
 * Models a matching game built from a list of word items. init turns each item into two cards, an
 * English word card with audio and a partner card showing an image or an explanation, then
 * shuffles them into items for the view. Progress comes from each item's isComplete flag, which
 * setMyAnswer restores by position and provideResult reports back.
 */
package com.welrinix.lib.game.bean.game;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MgModel extends BaseGameModel {
    @SerializedName("exercises")
    public List<MgItemBean> mgList;

    // view需要的实体
    public List<Item> items;

    public MgModel() {
    }

    public MgModel(List<MgItemBean> mgList) {
        this.mgList = mgList;
        // Builds gameInfo itself and runs init immediately, so items is ready after construction.
        this.gameInfo = new GameInfo(4, "\u8fde\u8fde\u770b", 0, 0);
        init();
    }

    @Override
    public void init() {
        items = new ArrayList<>();
        for (MgItemBean bean : mgList) {
            // English card: it shows the word and carries the item's audio.
            items.add(new Item(bean.id, bean.word, bean.audio,
                    true, bean.explain, bean.word));

            // Partner card: mode 1 shows the image URL, any other mode shows the explanation. Both
            // cards carry the same explain and word, so a match can be checked by comparing them.
            items.add(new Item(bean.id,
                    gameInfo.mode == 1 ? bean.imageUrl : bean.explain, null,
                    false, bean.explain, bean.word));

        }
        // Shuffling keeps a pair's two cards from sitting next to each other.
        Collections.shuffle(items);
        changeStateInit();
    }

    @Override
    public boolean isRight() {
        // Always true; progress is measured by the completion count instead.
        return true;
    }

    @Override
    public int getTotalNum() {
        return mgList.size();
    }

    @Override
    public int getCompleteNum() {
        int completeNum = 0;
        for (MgItemBean bean : mgList) {
            if (bean.isComplete) {
                completeNum++;
            }
        }
        return completeNum;
    }

    @Override
    public Result provideResult() {
        List<ResultBean> resultBeans = new ArrayList<>();
        for (MgItemBean mgItemBean : mgList) {
            resultBeans.add(new ResultBean(
                    mgItemBean.id,
                    "", mgItemBean.word, mgItemBean.word,
                    mgItemBean.isComplete, mgItemBean.isComplete));
        }
        return new Result(resultBeans);
    }

    @Override
    public void reset() {
        init();
    }

    public boolean isFinish() {
        // An empty list also counts as finished, since 0 equals 0.
        return getCompleteNum() == getTotalNum();
    }

    public static class Item {
        public static final int UNCHECK = 0;
        public static final int CHECK = 1; //被选择状态
        public static final int COMPLETE = 2;//完成

        /**
         * Moves through UNCHECK, CHECK and COMPLETE as the player selects and matches cards.
         */
        public int status = UNCHECK;

        public long id;
        public String content;
        public String audio;
        public boolean isEnglish;
        public String explainComparison;
        public String englishComparison;

        Item(long id, String content, String audio, boolean isEnglish,
             String explainComparison, String englishComparison) {
            this.id = id;
            this.content = content;
            this.audio = audio;
            this.isEnglish = isEnglish;
            this.explainComparison = explainComparison;
            this.englishComparison = englishComparison;
        }
    }

    @Override
    public void setMyAnswer(List<ResultBean> list) {
        for (int i = 0; i < list.size(); i++) {
            // Results are matched to items by position, so list must not be longer than mgList.
            mgList.get(i).isComplete = list.get(i).isCorrect();
        }
    }
}
