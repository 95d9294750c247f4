/*
 * One row of a class ranking, adding to RankBean an id, name, item count and total score from
 * JSON; score and spendTime arrive as strings.
 */
package com.welrinix.vanthinkstudent.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.listening.RankBean;

public class ClassRankingBean extends RankBean{

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("item_num")
    public int itemNum;

    @SerializedName("total_score")
    public int totalScore;

    @SerializedName("score")
    public String score;

    @SerializedName("spend_time")
    public String spendTime;

    public boolean isHistory;
}
