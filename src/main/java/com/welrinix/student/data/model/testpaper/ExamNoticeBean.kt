/*
 * Carries the pre-exam notice read from JSON: exam identity, teacher, duration, instruction lines
 * and the next step through route or toPlay.
 */
package com.welrinix.student.data.model.testpaper

import com.google.gson.annotations.SerializedName

import com.welrinix.vanthinkstudent.bean.home.RouteBean

/**
 * 考前须知
 */
class ExamNoticeBean {
    /**
     * 考试id
     */
    @SerializedName("id")
    val id = 0

    /**
     * 考试名称
     */
    @SerializedName("name")
    val name = ""

    /**
     * 考试老师
     */
    @SerializedName("teacher")
    val teacher = ""

    /**
     * Read from "entity_count"; 0 when the key is absent.
     */
    @SerializedName("entity_count")
    val entityCount = 0

    /**
     * 考试时长
     */
    @SerializedName("time")
    val time = 0

    /**
     * 考试注意事项
     */
    @SerializedName("exam_instructions")
    val examInstructions: List<String> = emptyList()
    /**
     * Null when "to_play" is missing, unlike route, which defaults to "".
     */
    @SerializedName("to_play")
    val toPlay: RouteBean? = null

    /**
     * 跳转
     */
    @SerializedName("route")
    val route = ""
}
