/*
 * Carries the data for a level-change page, a hint text, an image and share data, and tells which
 * change it is by comparing gameInfo.mode with the three mode values. init and reset leave the
 * object unchanged.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;

/**
 * 升降级页.
 */

public class LevelChangeBean extends BaseExerciseBean {
    public static int MODE_OVERFULFIL = 1;//超越目标.
    public static int MODE_LEVEL_UP = 2;//升级
    public static int MODE_LEVEL_DOWN = 3;//降级

    @SerializedName("hint_text")
    public String hintText;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("share")
    public ShareBean share;

    /**
     * True only when gameInfo.mode equals MODE_OVERFULFIL, initially 1; modes 2 and 3 answer the
     * other two checks.
     */
    public boolean isOverfulfil(){
        return gameInfo.mode == MODE_OVERFULFIL;
    }

    /**
     * 升级.
     */
    public boolean isLevelUp(){
        return gameInfo.mode == MODE_LEVEL_UP;
    }

    /**
     * 降级.
     */
    public boolean isLevelDown(){
        return gameInfo.mode == MODE_LEVEL_DOWN;
    }

    @NonNull
    @Override
    public IDataDeal init() {
        return this;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        return this;
    }
}
