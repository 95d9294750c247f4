/*
 * Holds an exercise report: correct rate and time spent as text, total time, score, stars, record
 * id, share data and per-class rankings. Each ClassBean keeps its ranked entries and the user's
 * own entry. Each entry links back to an AccountBean.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public class ReportBean {

    /**
     * correctRate and plSpendTime are strings while plTotalTime is an int; nothing here converts
     * between them.
     */
    @SerializedName("correct_rate")
    public String correctRate;
    @SerializedName("pl_total_time")
    public int plTotalTime;
    @SerializedName("pl_spend_time")
    public String plSpendTime;
    @SerializedName("scores")
    public int scores;
    @SerializedName("medal_share")
    public ShareBean medalShare;
    /**
     * Despite its Java name, this list reads the JSON key rank_list, the same key ClassBean uses
     * for its entries.
     */
    @SerializedName("rank_list")
    public List<ClassBean> classList;
    @SerializedName("wrong")
    public boolean wrong;
    @SerializedName("share")
    public ShareBean share;
    @SerializedName("is_homework")
    public int isHomework;
    @SerializedName("stars")
    public int stars;
    @SerializedName("record_id")
    public int recordId;

    public static class ClassBean {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("rank_list")
        public List<RankBean> rankList;
        @SerializedName("self")
        public RankBean self;

        public static class RankBean {

            @SerializedName("index")
            public int index;
            @SerializedName("spend_time")
            public String spendTime;
            @SerializedName("accuracy")
            public int accuracy;
            @SerializedName("account")
            public AccountBean account;

        }
    }
}
