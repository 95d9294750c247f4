/*
 * Holds a class's home-screen data as Gson maps it from JSON: class details plus lists of exams,
 * homework and icons, each parsed into its nested type in the same pass. Since every constructor
 * parameter has a default, a field missing from the JSON keeps its default, such as an empty list
 * or 0.
 */
package com.welrinix.student.data.model.jaldera

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.home.RouteBean

data class HomeClassBean(
    @SerializedName("exam_list") var examList: List<Exam> = emptyList(),
    @SerializedName("header_img") var headerImg: String = "",
    @SerializedName("homework_list") var homeworkList: List<Homework> = emptyList(),
    @SerializedName("icon_list") var iconList: List<Icon> = emptyList(),
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("school_name") var schoolName: String = "",
    @SerializedName("teacher_name") var teacherName: String = "",
    @SerializedName("apply_status") var applyStatus: Int = 0
) {

    // An apply status of 1 counts as applied
    fun isApplyStatus(): Boolean = applyStatus == 1

    /**
     * Flag fields here are ints, and hasChat() is true only for the value 1, so 0, 2 or any other
     * value gives false.
     */
    data class Exam(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("is_start") var isStart: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("score") var score: Int = 0,
        @SerializedName("has_chat") var hasChat: Int = 0
    ) {
        fun hasChat(): Boolean = hasChat == 1
    }

    /**
     * Unlike Exam, the id here is mapped as a String.
     */
    data class Homework(
        @SerializedName("finished_count") var finishedCount: Int = 0,
        @SerializedName("id") var id: String = "",
        @SerializedName("is_start") var isStart: Int = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("total_count") var totalCount: Int = 0,
        @SerializedName("has_chat") var hasChat: Int = 0
    ) {
        fun hasChat(): Boolean = hasChat == 1
    }

    /**
     * Icon inherits from RouteBean and adds its own Gson-mapped fields as mutable properties.
     */
    class Icon : RouteBean() {
        @SerializedName("img_url")
        var imgUrl: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("type")
        var type: String = ""
    }
}
