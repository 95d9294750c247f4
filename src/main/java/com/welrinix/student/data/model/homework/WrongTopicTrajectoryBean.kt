/*
 * Holds a Gson-parsed wrong-topic trajectory response: a header with background image, account and
 * title, plus screening options, history entries and chart data, each mapped from the snake_case
 * JSON key named in its @SerializedName. Keys missing from the JSON leave the declared defaults,
 * so lists start empty and strings blank, while bgImage, account, chart and share stay nullable
 * and need null checks.
 */
package com.welrinix.student.data.model.homework

import com.google.gson.annotations.SerializedName
import com.welrinix.student.data.model.common.ChoiceItemBean
import com.welrinix.vanthinkstudent.bean.account.AccountBean
import com.welrinix.vanthinkstudent.bean.share.ShareBean

class WrongTopicTrajectoryBean {
    @SerializedName("bg_image")
    var bgImage: String? = null

    @SerializedName("account")
    var account: AccountBean? = null

    @SerializedName("title")
    var title: String = ""

    @SerializedName("screening")
    var screening: List<Screening> = emptyList()

    @SerializedName("history_list")
    var historyList: List<History> = emptyList()

    @SerializedName("chart")
    var chart: Chart? = null

    /**
     * The three lists are separate JSON arrays, and nothing here checks that they have the same
     * length.
     */
    data class Chart(
        @SerializedName("daily_add_count")
        var dailyAddCount: List<Int> = emptyList(),
        @SerializedName("daily_statistics")
        var dailyStatistics: List<Int> = emptyList(),
        @SerializedName("label")
        var label: List<String> = emptyList()
    )

    /**
     * Every parameter has a default, so Kotlin also emits a no-arg constructor that Gson can call,
     * which keeps these defaults for absent keys.
     */
    data class History(
        @SerializedName("clear_count")
        var clearCount: Int = 0,
        @SerializedName("content")
        var content: String = "",
        @SerializedName("date")
        var date: String = "",
        @SerializedName("date_type")
        var dateType: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("key")
        var key: String = "",
        @SerializedName("practice_count")
        var practiceCount: Int = 0,
        @SerializedName("share")
        var share: ShareBean? = null,
        @SerializedName("spend_time")
        var spendTime: Int = 0,
        @SerializedName("statistics")
        var statistics: String = "",
        @SerializedName("week")
        var week: String = "",
        @SerializedName("wrong_count")
        var wrongCount: Int = 0
    )

    /**
     * Gson fills the fields inherited from ChoiceItemBean as well as typeTime.
     */
    class Screening : ChoiceItemBean() {
        @SerializedName("type_time")
        var typeTime: String = ""
    }
}
