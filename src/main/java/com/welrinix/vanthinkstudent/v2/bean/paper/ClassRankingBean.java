/*
 * A class together with its ranking, as parsed by Gson. The fields describe the class itself, and
 * rank_list holds one RankingBean row per ranked entry.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassRankingBean {

    @SerializedName(value = "active_url")
    public String activeUrl;

    @SerializedName(value = "created_at")
    public String createdAt;

    /**
     * end_time, school_id and start_time are typed Object, so Gson accepts a string, number or
     * null here and yields whatever Java type matches the JSON value.
     */
    @SerializedName(value = "end_time")
    public Object endTime;

    @SerializedName(value = "forceDeleting")
    public boolean forceDeleting;

    @SerializedName(value = "id")
    public int id;

    /**
     * is_active and join_available arrive as ints, not booleans.
     */
    @SerializedName(value = "is_active")
    public int isActive;

    @SerializedName(value = "join_available")
    public int joinAvailable;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "school_id")
    public Object schoolId;

    @SerializedName(value = "start_time")
    public Object startTime;

    @SerializedName(value = "student_count")
    public int studentCount;

    @SerializedName(value = "updated_at")
    public String updatedAt;

    @SerializedName(value = "jaldera_code")
    public String jalderaCode;

    @SerializedName(value = "rank_list")
    public List<RankingBean> rankList;
}
