/*
 * Holds one homework item as Gson parses it: the test bank, its exercises, a fluency value, the
 * homework id and a nested block of timing and reward figures.
 */
package com.welrinix.lib.game.bean.homework;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.TestbankBean;

import java.util.List;

public class HomeworkItemBean {
    @SerializedName("homeworkInfo")
    public HomeworkInfo homeworkInfo = new HomeworkInfo();//做作业和提交作业接口回来带的信息

    @SerializedName("testbank")
    public TestbankBean testbank;

    @SerializedName("exercises")
    public List<ExerciseBean> exercises;

    @SerializedName("fluency")
    public int fluency;

    @SerializedName("homework_id")
    public String homeWorkId = "0";

    public static class HomeworkInfo {
        //开始时间
        public long startTime;
        //结束时间
        public long endTime;
        //花费时间
        public long spendTime;
        //总花费时间
        public long totalSpendTime;
        //星星
        public int stars;
        //金币
        public int coins;
        //正确率
        public int scores;
        //record id
        public int recordId;
    }
}
