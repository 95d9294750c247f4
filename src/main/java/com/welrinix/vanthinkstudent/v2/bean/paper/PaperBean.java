/*
 * A paper with its summary figures and its test items, read by Gson mostly from snake_case keys,
 * with the yes/no flags arriving as ints. spendTime, startTime and tests carry no annotation, so
 * Gson matches them by field name. PaperReportBean in this package extends it.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperBean {

    /**
     * Lists most fields for logging; isLimited and limitTime are left out.
     */
    @Override
    public String toString() {
        return "PaperBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", itemCount=" + itemCount +
                ", totalScore=" + totalScore +
                ", score=" + score +
                ", totalTime=" + totalTime +
                ", isAbMode=" + isAbMode +
                ", finishCount=" + finishCount +
                ", isAnswered=" + isAnswered +
                ", isHistory=" + isHistory +
                ", isTranscript=" + isTranscript +
                ", spendTime=" + spendTime +
                ", startTime=" + startTime +
                ", tests=" + tests +
                '}';
    }

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "description")
    public String description;

    @SerializedName(value = "item_count")
    public int itemCount;

    @SerializedName(value = "total_score")
    public int totalScore;

    @SerializedName(value = "score")
    public int score;

    /**
     * The JSON key "time" fills totalTime.
     */
    @SerializedName(value = "time")
    public int totalTime;

    @SerializedName(value = "is_ab_mode")
    public int isAbMode;

    /**
     * The JSON key is_finish fills finishCount.
     */
    @SerializedName(value = "is_finish")
    public int finishCount;

    @SerializedName(value = "is_answered")
    public int isAnswered;

    @SerializedName(value = "is_history")
    public int isHistory;

    @SerializedName(value = "is_transcript")
    public int isTranscript;

    @SerializedName(value = "is_limited")
    public int isLimited;

    @SerializedName(value = "limit_time")
    public int limitTime;

    public int spendTime;   //花费时间

    public long startTime;   //开始时间

    /**
     * Each PaperTestBean is one test item with its game payload; Gson reads this list from the key
     * "tests".
     */
    public List<PaperTestBean> tests;
}
