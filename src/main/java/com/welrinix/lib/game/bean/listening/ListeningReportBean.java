/*
 * Holds a listening report parsed by Gson. Apart from the int recordId and the share object, every
 * value arrives as a string, including rates, counts and times, so any arithmetic needs parsing
 * first.
 */
package com.welrinix.lib.game.bean.listening;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.bean.share.ShareBean;

public class ListeningReportBean {
    @SerializedName("share")
    public ShareBean share;

    @SerializedName("record_id")
    public int recordId;

    @SerializedName("correct_rate")
    public String correctRate;

    @SerializedName("fail")
    public String fail;

    @SerializedName("use_day")
    public String useDay;

    @SerializedName("today_time")
    public String todayTime;

    @SerializedName("all_time")
    public String allTime;

    @SerializedName("pass_count")
    public String passCount;

    @SerializedName("now_time")
    public String nowTime;

    @SerializedName("listen_level")
    public String listenLevel;

    /**
     * Read from its own key, separately from correctRate and listenLevel, so the three values are
     * not derived from one another here.
     */
    @SerializedName("correct_rate_and_level")
    public String correctRateAndLevel;

    @SerializedName("all_time_text")
    public String allTimeText;

    @SerializedName("now_time_new")
    public String nowTimeNew;

    @SerializedName("today_time_text")
    public String todayTimeText;

    @SerializedName("today_time_new")
    public String todayTimeNew;
}
