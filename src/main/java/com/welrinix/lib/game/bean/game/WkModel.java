/*
 * Holds a video and a list of WkOptionBean options, read by Gson from the "video" and "option"
 * keys. Its game-model overrides do no work: init, reset and setMyAnswer leave the state
 * unchanged, both counts return 0 and provideResult returns null.
 */
package com.welrinix.lib.game.bean.game;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.bean.base.VideoBean;

import java.util.List;

public class WkModel extends BaseGameModel {
    @SerializedName("video")
    public VideoBean video;
    @SerializedName("option")
    public List<WkOptionBean> option;

    @Override
    public void init() {

    }

    @Override
    public void reset() {

    }

    @Override
    public int getTotalNum() {
        return 0;
    }

    @Override
    public Result provideResult() {
        return null;
    }

    @Override
    public int getCompleteNum() {
        return 0;
    }

    @Override
    public void setMyAnswer(List<ResultBean> resultBeans) {

    }
}
