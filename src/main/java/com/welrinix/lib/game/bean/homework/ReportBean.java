/*
 * Holds a game report parsed by Gson in groups: share data, the record's scores and rewards,
 * answer statistics, and class rankings, where each class holds its rank list and a separate self
 * entry.
 */
package com.welrinix.lib.game.bean.homework;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.game.bean.AccountBean;

import java.util.List;

public class ReportBean {

    //分享
    @SerializedName("share")
    public ShareBean share;
    @SerializedName("medal_share")
    public ShareBean medalShare;

    //记录信息
    @SerializedName("record_id")
    public int recordId;
    @SerializedName("scores")
    public int scores;
    @SerializedName("coins")
    public int coins;
    @SerializedName("stars")
    public int stars;


    //答题数据
    @SerializedName("pl_total_time")
    public int plTotalTime;
    @SerializedName("wrong")
    public boolean wrong;
    @SerializedName("correct_rate")
    public String correctRate;
    @SerializedName("pl_spend_time")
    public String plSpendTime;

    //班级排名
    @SerializedName("is_homework")
    public int isHomework;
    /**
     * Shares the rank_list key with ClassBean.rankList, and Gson resolves each by its nesting
     * level, so this array holds class objects, not rank rows.
     */
    @SerializedName("rank_list")
    public List<ClassBean> classList;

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
            @SerializedName("account")
            public AccountBean account;

            @SerializedName("spend_time")
            public String spendTime;

            @SerializedName("accuracy")
            public int accuracy;

            @SerializedName("index")
            public int index;

            public boolean isSelf;
        }

    }
}
