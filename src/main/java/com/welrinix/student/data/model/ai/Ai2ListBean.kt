/*
 * Maps the course list response, which holds a featured course block with labels and courses, the
 * user's own course, and a flag for showing school courses. Course turns its completion Rate into
 * a fraction and a finished check, and these return 0 and false when the rate is absent.
 */
package com.welrinix.student.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.home.RouteBean

class Ai2ListBean {
    @SerializedName("elaborate_course")
    var course: ElaborateCourse? = null

    @SerializedName("my_course")
    var myCourse: Course? = null

    @SerializedName("show_school_course")
    var showSchoolCourse: Int = 0
    /**
     * True only when show_school_course equals 1; the default 0 gives false.
     */
    fun isShowSchool(): Boolean {
        return showSchoolCourse == 1
    }

    /**
     * Has no SerializedName annotation and starts false.
     */
    var isSchool: Boolean = false

    class ElaborateCourse {
        // 更新时间
        @SerializedName("time_node")
        var timeNode: String = ""

        // 课程数量
        @SerializedName("count")
        var count = 0

        /**
         * Labels and courses are separate lists; count comes from its own key and is not derived
         * from the size of either list.
         */
        @SerializedName("label_list")
        var labelList: List<Label> = emptyList()

        @SerializedName("course_list")
        var list: List<Course> = emptyList()

        class Label {
            @SerializedName("name")
            var name: String = ""

            @SerializedName("list")
            var list: List<Data> = emptyList()

            class Data {
                @SerializedName("id")
                var id: Int = 0
                //1 是 2否
                @SerializedName("is_select")
                var isSelect: Int = 0
                @SerializedName("parent_id")
                var parentId: Int = 0
                @SerializedName("name")
                var name: String = ""
            }
        }
    }

    class Course {
        @SerializedName("id")
        var id = ""

        @SerializedName("term_id")
        var termId: String = ""

        @SerializedName("cover")
        var cover = ""

        @SerializedName("name")
        var name = ""

        @SerializedName("introduction")
        var introduction = ""

        @SerializedName("retail_price")
        var price = ""

        @SerializedName("term_num")
        var termNum = 1

        @SerializedName("completion_rate")
        var rate: Rate? = null

        @SerializedName("route")
        var route: RouteBean? = null

        /**
         * Divides done by total in floating point; for example done 3 and total 4 give 0.75. A
         * null rate gives 0, while total 0 gives NaN for done 0 or Infinity for a positive done,
         * because Float division by zero does not throw.
         */
        fun getRateNum(): Float {
            return if (rate == null) {
                0f
            } else {
                rate!!.done * 1f / rate!!.total
            }
        }

        /**
         * Needs a non-null rate with done equal to total, so total 0 with done 0 counts as
         * finished.
         */
        fun isFinish(): Boolean {
            return rate != null && rate!!.total == rate!!.done
        }
    }

    class Rate {
        @SerializedName("total")
        var total: Int = 0

        @SerializedName("done")
        var done: Int = 0
    }
}
