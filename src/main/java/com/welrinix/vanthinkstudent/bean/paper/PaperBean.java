/*
 * Describes one paper as the server sends it: identity, item count, scores, time limits and yes/no
 * flags kept as int values. spendTime and startTime carry no JSON annotation and hold the time
 * used and the start time. PaperReportBean extends this class, so every field here also appears in
 * a report.
 */
package com.welrinix.vanthinkstudent.bean.paper;

import com.google.gson.annotations.SerializedName;

public class PaperBean {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("item_count")
    public int itemCount;

    @SerializedName("total_score")
    public int totalScore;

    @SerializedName("score")
    public int score;        //得了多少分

    @SerializedName("time")
    public int totalTime;    //考试时间

    @SerializedName("is_limited")
    public int isLimited;    //是否限时练习

    @SerializedName("limit_time")
    public int limitTime;    //限时时间

    /**
     * Filled from the is_finish key despite the field name; as an int field it needs a numeric
     * JSON value.
     */
    @SerializedName("is_finish")
    public int finishCount;  //完成人数

    @SerializedName("is_answered")
    public int isAnswered;   //是否已做过,1-做过，0-未做过

    @SerializedName("is_history")
    public int isHistory;    //是否是历史考试

    @SerializedName("is_ab_mode")
    public int isAbMode;     //1: A/B mode, counts correct items instead of points

    @SerializedName("is_transcript")
    public int isTranscript; //是否有听力原文

    @SerializedName("exam_hint")
    public String examHint; //考试提示

    @SerializedName("has_chat")
    public int hasChat;

    public int spendTime;       //考试用时

    public long startTime;   //考试开始时间

    /**
     * Lists most fields but leaves out isLimited, limitTime, isAbMode and examHint.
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
                ", finishCount=" + finishCount +
                ", isAnswered=" + isAnswered +
                ", isHistory=" + isHistory +
                ", isTranscript=" + isTranscript +
                ", spendTime=" + spendTime +
                ", startTime=" + startTime +
                ", hasChat=" + hasChat +
                '}';
    }
}
