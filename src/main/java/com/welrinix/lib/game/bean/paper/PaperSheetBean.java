/*
 * Models one section of a paper as Gson reads it: identity and game settings, score available and
 * score acquired, progress values, links for detail and play, linked game info and results per
 * exercise.
 */
package com.welrinix.lib.game.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.ResultBean;

import java.util.List;

/**
 * @description 试卷大题
 */
public class PaperSheetBean {

    @SerializedName("id")
    public String id;
    @SerializedName(value = "game_id")
    public int gameId;
    @SerializedName(value = "game_type_id")
    public int gameTypeId;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "text")
    public String text;
    @SerializedName(value = "description")
    public String description;

    @SerializedName(value = "mode")
    public int gameMode;
    @SerializedName(value = "score")
    public int score;
    @SerializedName(value = "acquired_score")
    public int acquiredScore;
    @SerializedName(value = "right_count")
    public int rightCount;

    @SerializedName(value = "is_started")
    public boolean isStarted;

    /**
     * 第几题
     */
    @SerializedName(value = "item_num")
    public int itemNum;
    /**
     * Unlike itemNum, the count arrives as a string.
     */
    @SerializedName("item_count")
    public String itemCount;
    @SerializedName(value = "detail_url")
    public String detailUrl;
    @SerializedName(value = "play_url")
    public String playUrl;

    @SerializedName("game")
    public GameInfo gameInfo;

    @SerializedName("exercises")
    public List<ResultBean> exercises;

    /**
     * Builds a debug string from a subset of fields. text, rightCount, isStarted, itemNum,
     * itemCount and gameInfo are left out, and null fields print as "null" through string
     * concatenation.
     */
    @Override
    public String toString() {
        return "PaperTestbankBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", gameId=" + gameId +
                ", gameMode=" + gameMode +
                ", gameTypeId=" + gameTypeId +
                ", score=" + score +
                ", acquiredScore=" + acquiredScore +
                ", detailUrl='" + detailUrl + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", exercises=" + exercises +
                '}';
    }
}
