/*
 * One answer-sheet section of a paper report: the game it belongs to, two scores, detail and play
 * links, and the per-exercise results. PaperReportBean holds a list of these.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperSheetBean {

    /**
     * Debug text; itemNum is not included.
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

    /**
     * id is a String here, unlike the int id of PaperResultBean.
     */
    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "description")
    public String description;

    @SerializedName(value = "game_id")
    public int gameId;

    /**
     * The JSON key "mode" fills gameMode.
     */
    @SerializedName(value = "mode")
    public int gameMode;

    @SerializedName(value = "game_type_id")
    public int gameTypeId;

    @SerializedName(value = "score")
    public int score;

    /**
     * acquiredScore and score come from separate keys; neither is computed here.
     */
    @SerializedName(value = "acquired_score")
    public int acquiredScore;

    @SerializedName(value = "item_num")
    public int itemNum;

    @SerializedName(value = "detail_url")
    public String detailUrl;

    @SerializedName(value = "play_url")
    public String playUrl;

    /**
     * Entries compare by id only, through PaperResultBean.equals.
     */
    @SerializedName(value = "exercises")
    public List<PaperResultBean> exercises;
}
