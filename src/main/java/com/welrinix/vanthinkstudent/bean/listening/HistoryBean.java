/*
 * Gson model for one past listening test record; the rate, level and time arrive as display
 * strings rather than numbers.
 */
package com.welrinix.vanthinkstudent.bean.listening;

import com.google.gson.annotations.SerializedName;

public class HistoryBean {

    @SerializedName("record_id")
    public int recordId;
    @SerializedName("testbank_id")
    public String testbankId;
    @SerializedName("back_img")
    public String backImg;
    @SerializedName("listen_level")
    public String listenLevel;
    @SerializedName("correct_rate")
    public String correctRate;
    @SerializedName("time")
    public String time;
    @SerializedName("name")
    public String name;

}
