/*
 * Holds a report response mapped by Gson: score, coins and stars, right and total item counts,
 * image and report links, two share objects, the account, the record id and star totals.
 */
package com.welrinix.lib.game.bean.homework;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.game.bean.AccountBean;

public class OralReportBean {

    @SerializedName("img_url")
    public String imgUrl;

    @SerializedName("scores")
    public int scores;

    @SerializedName("text")
    public String text;

    @SerializedName("coins")
    public int coins;

    @SerializedName("stars")
    public int stars;

    @SerializedName("report_url")
    public String reportUrl;

    @SerializedName("medal_share")
    public ShareBean medalShare;

    @SerializedName("account")
    public AccountBean account;

    @SerializedName("right_count")
    public int rightCount;

    @SerializedName("item_count")
    public int itemCount;

    @SerializedName("is_homework")
    public int isHomework;

    @SerializedName("share")
    public ShareBean shareBean;

    @SerializedName("record_id")
    public int recordId;

    // get star
    @SerializedName("get_star")
    public float getStar;

    @SerializedName("total_star")
    public int totalStar;


}
