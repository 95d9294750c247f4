/*
 * Holds the data of one assignment entry as Gson fills it from the JSON keys given by each
 * @SerializedName. Many yes/no flags arrive as ints where 1 means true. Only hasRank, haveNative,
 * isAllowReplayMistake and isFinish turn theirs into booleans, by comparing with 1, so any other
 * value such as 2 reads as false.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.bean.share.ShareBean;

/**
 * 作业信息
 */
public class TestbankBean {
    @SerializedName("game")
    public GameInfo gameInfo;
    @SerializedName("created_at")
    public String createdAt;
    /**
     * Kept as a float, unlike accuracy, which is an int.
     */
    @SerializedName("standard")
    public float standard;     //达标率
    @SerializedName("is_finish")
    public int isFinish;        //是否完成。1完成，0未完成
    @SerializedName("is_top")
    public int isTop;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("student_count")
    public int studentCount;    //学生数量
    @SerializedName("is_owner")
    public int isOwner;
    @SerializedName("id")
    public String id;
    @SerializedName("is_recommend")
    public int isRecommend;
    @SerializedName("name")
    public String name;
    /**
     * Both prices stay as strings, so any arithmetic on them needs the caller to parse them first.
     */
    @SerializedName("special_price")
    public String specialPrice; //现价
    @SerializedName("price")
    public String price;    //原价
    @SerializedName("have_native")
    public int haveNative;  //组卷中是否有原生游戏。1表示有，0表示没有
    @SerializedName("reminder_text")
    public String reminderText; //温馨提示
    @SerializedName("play_url")
    public String playUrl;
    @SerializedName("edit_url")
    public String editUrl;
    @SerializedName("keyword")
    public String keyword;  //关键字
    @SerializedName("share")
    public ShareBean shareBean;
    @SerializedName("favorite_num")
    public int favoriteNum;     //收藏量
    @SerializedName("spend_time")
    public String spendTime;    //耗时
    @SerializedName("description")
    public String description;
    @SerializedName("allow_replay_mistake")
    public int allowReplayMistake;  //允许错题重做
    @SerializedName("system_label_id")
    public int systemLabelId;      //系统标签ID
    /**
     * Defaults to an empty string, and keeps it when the key is absent, because Gson builds the
     * object with the no-arg constructor and only overwrites keys it finds.
     */
    @SerializedName("spoken_grade")
    public String spokenGrade = "";
    @SerializedName("custom_label_id")
    public int customLabelId;
    public boolean isAllowed;
    @SerializedName("accuracy")
    public int accuracy;    //正确率
    /**
     * Follows the same default rule as spokenGrade: it stays false unless the JSON sets it.
     */
    @SerializedName("is_started")
    public boolean isStarted = false;  //开始答题
    @SerializedName("is_start")
    public boolean isStart;
    @SerializedName("account")
    public AccountBean account;
    @SerializedName("account_id")
    public int accountId;
    @SerializedName("started_msg")
    public String startedMsg;
    @SerializedName("jaldera_available")
    public int jalderaAvailable;
    @SerializedName("item_count")
    public int itemCount;
    @SerializedName("mark_id")
    public int markId;

    /**
     * True only for exactly 1. A 0, a missing key (the int default 0) or any other value gives
     * false.
     */
    public boolean hasRank() {
        return hasRank == 1;
    }

    @SerializedName("has_rank")
    public int hasRank;

    public boolean haveNative() {
        return haveNative == 1;
    }

    public boolean isAllowReplayMistake() {
        return allowReplayMistake == 1;
    }

    public boolean isFinish() {
        return isFinish == 1;
    }

    @SerializedName("is_active")
    public int isActive;     // 是否激活


    @SerializedName("could_favor")
    public int couldFavor;    //是否可以收藏。1可以，0不可以
    @SerializedName("is_favor")
    public int isFavor;     //是否已经收藏

}
