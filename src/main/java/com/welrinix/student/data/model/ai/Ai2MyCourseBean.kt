/*
 * Maps one of the user's courses from JSON by Gson, including whether it is opened, a day count
 * and a list of items. Each item carries its own completion Rate. The course and each Item compute
 * progress the same way from done and total.
 */
package com.welrinix.student.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.home.RouteBean

class Ai2MyCourseBean {
    @SerializedName("id")
    var id = ""

    @SerializedName("term_id")
    var termId: String = ""

    @SerializedName("cover")
    var cover = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("is_opened")//1已开通,2未开通
    var isOpened = 0

    @SerializedName("introduction")
    var introduction = ""

    @SerializedName("term_num")
    var termNum = 1

    @SerializedName("completion_rate")
    var rate: Rate? = null

    @SerializedName("route")
    var route: RouteBean? = null

    @SerializedName("days")
    var days: Int = 0

    @SerializedName("list")
    var list: MutableList<Item> = mutableListOf()


    /**
     * Returns done divided by total as a Float; for example done 1 of total 4 gives 0.25. A null
     * rate gives 0, and total 0 yields NaN or Infinity rather than an exception.
     */
    fun getRateNum(): Float {
        return if (rate == null) {
            0f
        } else {
            rate!!.done * 1f / rate!!.total
        }
    }

    /**
     * With total 0 and done 0 this returns true; a null rate returns false.
     */
    fun isFinish(): Boolean {
        return rate != null && rate!!.total == rate!!.done
    }

    class Rate {
        @SerializedName("total")
        var total: Int = 0

        @SerializedName("done")
        var done: Int = 0
    }

    /**
     * Item.rate refers to the enclosing Ai2MyCourseBean.Rate, so course and item progress share
     * one type.
     */
    class Item {
        @SerializedName("id")
        var id = ""

        @SerializedName("name")
        var name = ""

        @SerializedName("introduction")
        var introduction = ""

        @SerializedName("retail_price")
        var price = ""

        @SerializedName("children_num")
        var childrenNum = 0

        @SerializedName("completion_rate")
        var rate: Rate? = null


        fun getRateNum(): Float {
            return if (rate == null) {
                0f
            } else {
                rate!!.done * 1f / rate!!.total
            }
        }

        fun isFinish(): Boolean {
            return rate != null && rate!!.total == rate!!.done
        }
    }


}
