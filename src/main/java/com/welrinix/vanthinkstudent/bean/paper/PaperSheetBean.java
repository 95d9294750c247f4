/*
 * One section of a paper report as Gson reads it: the game it runs on (id, info, mode, type), the
 * section's scores and item count, report and play URLs, and the per-question PaperResultBean
 * list. It is the element type of PaperReportBean.sheetList.
 */
package com.welrinix.vanthinkstudent.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;

import java.util.List;

public class PaperSheetBean {

    /**
     * A string here, while PaperResultBean ids are long.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;  //题目类型描述

    @SerializedName("game_id")
    public int gameId;

    @SerializedName("game")
    public GameInfo gameInfo;

    @SerializedName("mode")
    public int gameMode;

    @SerializedName("game_type_id")
    public int gameTypeId; //题目类型id

    @SerializedName("score")
    public int score;               //分类得分

    @SerializedName("acquired_score")
    public int acquiredScore;       //得分

    @SerializedName("is_started")
    public int isStarted;

    @SerializedName("item_num")
    public int itemNum;             //题目数量

    @SerializedName("detail_url")
    public String detailUrl;        //查看报告地址

    @SerializedName("play_url")
    public String playUrl;          //游戏地址

    @SerializedName("exercises")
    public List<PaperResultBean> exercises;

    /**
     * Labels itself PaperTestbankBean and omits gameInfo, isStarted and itemNum; exercises print
     * through each PaperResultBean.toString.
     */
    @Override
    public String toString() {
        return "PaperTestbankBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", gameId=" + gameId +
                ", gameMode=" + gameMode +
                ", gameTypeId=" + gameTypeId +
                ", score=" + score +
                ", acquiredScore=" + acquiredScore +
                ", detailUrl='" + detailUrl + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", exercises=" + exercises +
                '}';
    }
}
