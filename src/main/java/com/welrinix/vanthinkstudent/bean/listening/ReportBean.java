/*
 * Gson model for a listening test report: record id, levels, several time strings, a fail text and
 * share data.
 */
package com.welrinix.vanthinkstudent.bean.listening;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

public class ReportBean {

    @SerializedName("record_id")
    public int recordId;
    /**
     * Read from correct_rate_and_level, even though the field name is shorter.
     */
    @SerializedName("correct_rate_and_level")
    public String correctRate;
    @SerializedName("student_level")
    public String studentLevel;
    @SerializedName("now_time")
    public String nowTime;
    @SerializedName("all_time")
    public String allTime;
    @SerializedName("today_time")
    public String todayTime;
    @SerializedName("fail")
    public String fail;
    @SerializedName("share")
    public ShareBean share;

}
