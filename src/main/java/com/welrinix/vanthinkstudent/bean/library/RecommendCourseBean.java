/*
 * Gson model for a recommended course group; the name key maps to labelName, and list holds
 * Ai2HomeCourseBean entries.
 */
package com.welrinix.vanthinkstudent.bean.library;

import com.google.gson.annotations.SerializedName;

import com.welrinix.student.data.model.ai.Ai2HomeCourseBean;

import java.util.List;

public class RecommendCourseBean {

    @SerializedName("name")
    public String labelName;
    @SerializedName("type")
    public String type;
    @SerializedName("list")
    public List<Ai2HomeCourseBean> list;
}
