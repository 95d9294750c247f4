/*
 * Gson-mapped test bank record covering identity, description, accuracy and timing, counts,
 * prices, labels, game settings and share data. Helpers read the integer flags from JSON and treat
 * only 1 as true. isOral compares the type string.
 */
package com.welrinix.vanthinkstudent.bean.homework;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;

@SuppressWarnings("unused")
public class TestbankBean {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    /**
     * Kept as an int next to accuracyDesc, its text form; this class does not check the range.
     */
    @SerializedName("accuracy")
    public int accuracy;
    @SerializedName("accuracy_desc")
    public String accuracyDesc;
    /**
     * spendTime stays a string and is not parsed here.
     */
    @SerializedName("spend_time")
    public String spendTime;
    @SerializedName("is_finish")
    public int finished;
    @SerializedName("has_rank")
    public int hasRank;
    @SerializedName("item_count")
    public int itemCount;
    @SerializedName("play_count")
    public int playCount;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("is_active")
    public int isActive;
    @SerializedName("standard")
    public int standard;
    @SerializedName("level")
    public int level;
    @SerializedName("keyword")
    public String keyword;
    @SerializedName("resource_id")
    public String resourceId;
    @SerializedName("play_url")
    public String playUrl;
    @SerializedName("student_count")
    public int studentCount;
    /**
     * Prices are kept as strings exactly as sent.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("special_price")
    public String specialPrice;
    @SerializedName("custom_label_id")
    public int customLabelId;
    @SerializedName("allow_replay_mistake")
    public int allowReplayMistake;
    @SerializedName("started_msg")
    public String startedMsg;
    @SerializedName("account_id")
    public int accountId;
    @SerializedName("is_started")
    public int isStarted;
    @SerializedName("is_recommend")
    public int isRecommend;
    @SerializedName("is_top")
    public int isTop;
    public boolean isAllowed;
    @SerializedName("reminder_text")
    public String reminderText;
    @SerializedName("share")
    public ShareBean shareBean;
    @SerializedName("system_label_id")
    public int systemLabelId;
    @SerializedName("mark_id")
    public int markId;
    @SerializedName("favorite_num")
    public int favoriteNum;
    /**
     * Nested game settings, separate from the flat gameId, gameMode and gameTypeId fields below.
     */
    @SerializedName("game")
    public GameInfo gameInfo;
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("mode")
    public int gameMode;
    @SerializedName("game_type_id")
    public int gameTypeId;

    /**
     * Each of these helpers returns true only for exactly 1; 0, absent keys and other numbers give
     * false.
     */
    public boolean hasRank() {
        return hasRank == 1;
    }

    public boolean isAllowReplayMistake() {
        return allowReplayMistake == 1;
    }

    public boolean isFinish() {
        // This reads the finished field mapped from is_finish.
        return finished == 1;
    }

    /**
     * TextUtils.equals treats a null type as unequal, so a missing type gives false instead of
     * throwing.
     */
    public boolean isOral() {
        return TextUtils.equals(type, "oral");
    }
}
