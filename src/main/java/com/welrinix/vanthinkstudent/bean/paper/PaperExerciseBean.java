/*
 * Gson target for a paper with its questions: "paperItem" holds items that each pair a
 * TestbankBean with its BaseExerciseBean list. Its scalar fields use the same JSON keys as
 * PaperBean, but the class does not extend it, so a change to one is not seen in the other.
 */
package com.welrinix.vanthinkstudent.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;

import java.util.List;

public class PaperExerciseBean  {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("paperItem")
    public List<PaperItemBean> exercises;  //测试题

    @SerializedName("item_count")
    public int itemCount;

    @SerializedName("total_score")
    public int totalScore;

    @SerializedName("score")
    public int score;

    @SerializedName("time")
    public int totalTime;

    @SerializedName("is_limited")
    public int isLimited;

    @SerializedName("limit_time")
    public int limitTime;

    @SerializedName("is_finish")
    public int finishCount;

    @SerializedName("is_answered")
    public int isAnswered;

    @SerializedName("is_history")
    public int isHistory;

    @SerializedName("is_transcript")
    public int isTranscript; //是否有听力原文

    @SerializedName("is_ab_mode")
    public int isAbMode;

    public int spendTime;       //考试用时
    public long startTime;   //测试开始时间

    /**
     * One paper item: the testbank and its exercises, read from the "exercises" key.
     */
    public static class PaperItemBean {
        @SerializedName("testbank")
        public TestbankBean testbank;

        @SerializedName("exercises")
        public List<BaseExerciseBean> exercises;
    }
}
