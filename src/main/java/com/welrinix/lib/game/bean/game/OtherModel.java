/*
 * Holds a non-scored screen, described by name, share data, hint text and replay image from JSON.
 * Every scoring method returns a fixed empty result. The three flags map modes 1, 2 and 3 to
 * exceeded target, level up and level down.
 */
package com.welrinix.lib.game.bean.game;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;

import java.util.List;

public class OtherModel extends BaseGameModel {

    @SerializedName("name")
    public String name;

    @SerializedName("share")
    public ShareBean share;

    @SerializedName("hint_text")
    public String hintText;

    @SerializedName("replay_image_url")
    public String imgUrl;

    /**
     * Not serialised; it starts false for each instance.
     */
    public boolean isCancel = false;


    @Override
    public boolean isRight() {
        return true;
    }

    @Override
    public String provideMyAnswer() {
        return "";
    }

    @Override
    public String provideRightAnswer() {
        return "";
    }

    @Override
    public int getTotalNum() {
        // With nothing to answer, both the total and completed counts are zero.
        return 0;
    }

    @Override
    public int getCompleteNum() {
        return 0;
    }

    @Override
    public Result provideResult() {
        return getDefaultResult();
    }

    @Override
    public void init() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setMyAnswer(List<ResultBean> list) {

    }

    /**
     * Only one of these three mode flags can be true at a time.
     */
    public boolean isOverFulfil() {
        return gameInfo.mode == 1;
    }

    public boolean isLevelUp() {
        return gameInfo.mode == 2;
    }

    public boolean isLevelDown() {
        return gameInfo.mode == 3;
    }
}
