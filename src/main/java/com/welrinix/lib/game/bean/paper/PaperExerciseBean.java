/*
 * Describes a paper as parsed by Gson: its metadata, flags and scores, plus a list of sections
 * that each pair a test bank with its exercises. startTime and spendTime are extra timing fields.
 */
package com.welrinix.lib.game.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.TestbankBean;

import java.util.List;

public class PaperExerciseBean {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    /**
     * The is_finish key is read into an int, so it keeps whatever number the server sends instead
     * of a true/false value.
     */
    @SerializedName("is_finish")
    public int finishCount;
    @SerializedName("time")
    public int totalTime;
    @SerializedName("total_score")
    public int totalScore;
    /**
     * 0未回答, 1已回答
     */
    @SerializedName("is_answered")
    public int isAnswered;
    /**
     * 0无历史记录, 1有历史记录
     */
    @SerializedName("is_history")
    public int isHistory;
    /**
     * 0无听力文本, 1有听力文本
     */
    @SerializedName("is_transcript")
    public int isTranscript;
    @SerializedName("score")
    public int score;
    @SerializedName("item_count")
    public int itemCount;


    //本地使用
    public long startTime;
    public int spendTime;

    /**
     * The paperItem key fills a field named exercises, and each element holds its own exercise
     * list and test bank.
     */
    @SerializedName("paperItem")
    public List<PaperItemBean> exercises;


    public static class PaperItemBean {

        @SerializedName("exercises")
        public List<ExerciseBean> exercises;
        @SerializedName("testbank")
        public TestbankBean testbank;
    }
}
