/*
 * Gson model for the listening home screen: the game type, images and texts for its level, history
 * and rank entries, an author, and two integer totals.
 */
package com.welrinix.vanthinkstudent.bean.listening;

import com.google.gson.annotations.SerializedName;

public class ListeningInfoBean {

    @SerializedName("game_type")
    public String gameType;
    @SerializedName("mobile_img")
    public String mobileImg;
    @SerializedName("level_text")
    public String levelText;
    @SerializedName("history_text")
    public String historyText;
    @SerializedName("rank_text")
    public String rankText;
    @SerializedName("level_img")
    public String levelImg;
    @SerializedName("history_img")
    public String historyImg;
    @SerializedName("rank_img")
    public String rankImg;
    @SerializedName("author")
    public String author;
    /**
     * pass_count and total_time are the only numeric fields here.
     */
    @SerializedName("pass_count")
    public int passCount;
    @SerializedName("total_time")
    public int totalTime;

}
