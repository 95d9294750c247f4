/*
 * Describes a listening game as Gson parses it from JSON. Top-level totals and text sit beside a
 * BgBean background, a list of IconBean entries and an optional toPlay RouteBean. Missing string
 * keys leave "", missing counts leave 0, and a missing icon key leaves an empty list.
 */
package com.welrinix.student.data.model.listening

import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

import com.welrinix.vanthinkstudent.bean.home.RouteBean

import java.util.ArrayList

/**
 * 听力游戏
 */
class ListeningInfoBean {
    @SerializedName("total_time")
    var totalTime = 0
    @SerializedName("total_time_text")
    var totalTimeText: String = ""
    @SerializedName("game_type")
    var gameType: String = ""
    @SerializedName("pass_count")
    var passCount = 0
    @SerializedName("bg")
    var bg: BgBean? = null
    @SerializedName("author")
    var author: String = ""
    @SerializedName("icon")
    var icon: List<IconBean> = ArrayList()
    /**
     * Declared val, so it is set only through deserialization and stays null when "to_play" is
     * absent.
     */
    @SerializedName("to_play")
    val toPlay: RouteBean? = null

    class IconBean {
        @SerializedName("type")
        var type: String = ""
        @SerializedName("name")
        var name: String = ""
        @SerializedName("beta")
        var beta = 0
        @SerializedName("img_url")
        var imgUrl: String = ""
        @SerializedName("route")
        var route: String = ""
        @SerializedName("hint_text")
        var hintText: String = ""
        /**
         * Defaults to 1 when "can_play" is absent, while isActive defaults to 0.
         */
        @SerializedName("can_play")
        var canPlay = 1
        @SerializedName("is_active")
        var isActive = 0
    }

    /**
     * Extends BaseObservable, but its plain var setters issue no change notifications.
     */
    class BgBean : BaseObservable() {
        @SerializedName("content")
        var content: String = ""

        @SerializedName("bg")
        var bg: String = ""
    }
}
