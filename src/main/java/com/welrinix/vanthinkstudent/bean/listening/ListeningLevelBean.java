/*
 * Gson model for one listening level; its three integer flags are exposed as booleans, each true
 * only when the flag is exactly 1.
 */
package com.welrinix.vanthinkstudent.bean.listening;

import com.google.gson.annotations.SerializedName;

public class ListeningLevelBean {

    /**
     * Any value other than 1 reads as false, including the default 0 when the key is missing.
     */
    public boolean isActive() {
        return isActive == 1;
    }

    public boolean isDisplay() {
        return isDisplay == 1;
    }

    public boolean isLearnNow() {
        return learnNow == 1;
    }

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("is_active")
    public int isActive;
    @SerializedName("is_display")
    public int isDisplay;
    @SerializedName("learn_now")
    public int learnNow;
    @SerializedName("not_active_hint")
    public String notActiveHint;
    @SerializedName("back_img")
    public String backImg;
    @SerializedName("back_name")
    public String backName;
    @SerializedName("recommend_grade")
    public String recommendGrade;
    @SerializedName("select_hint")
    public String selectHint;
    @SerializedName("audition_url")
    public String auditionUrl;

}
