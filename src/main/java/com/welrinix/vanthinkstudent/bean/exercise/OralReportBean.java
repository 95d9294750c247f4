/*
 * Holds an oral practice report: score, item and right counts, stars, a record id and two share
 * payloads, one for the result and one for a medal.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

public class OralReportBean {

    @SerializedName("is_homework")
    public int isHomework;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("text")
    public String text;
    @SerializedName("scores")
    public int scores;
    @SerializedName("item_count")
    public int itemCount;
    @SerializedName("right_count")
    public int rightCount;
    @SerializedName("stars")
    public int stars;
    @SerializedName("total_star")
    public int totalStar;
    /**
     * A float, while totalStar is an int, so fractional star values parse without loss; both
     * default to 0.
     */
    @SerializedName("get_star")
    public float getStar;
    @SerializedName("record_id")
    public int recordId;

    @SerializedName("share")
    public ShareBean shareBean;
    @SerializedName("medal_share")
    public ShareBean medalShare;
}
