/*
 * Gson model of a school class: ids, name, student count, timestamps, activity and join flags, and
 * an active URL. startTime and endTime are Object, so their runtime type follows whatever JSON
 * value Gson reads.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

public class WordBookClassBean {
    @SerializedName("start_time")
    public Object startTime;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("jaldera_code")
    public String jalderaCode;
    @SerializedName("school_id")
    public int schoolId;
    @SerializedName("student_count")
    public int studentCount;
    @SerializedName("id")
    public int id;
    @SerializedName("is_active")
    public int isActive;
    @SerializedName("forceDeleting")
    public boolean forceDeleting;
    @SerializedName("end_time")
    public Object endTime;
    @SerializedName("name")
    public String name;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("join_available")
    public int joinAvailable;
    @SerializedName("active_url")
    public String activeUrl;

    /**
     * Returns name alone, which is null when the key was absent.
     */
    @Override
    public String toString() {
        return name;
    }
}
