/*
 * Holds flags Gson maps from snake_case JSON keys. Each flag stays false, and name stays empty,
 * when its key is absent.
 */
package com.welrinix.student.data.model.homework

import com.google.gson.annotations.SerializedName

class AntiTheftBean {

    //防盗
    @SerializedName("is_anti_theft")
    var isAntiTheft = false
    //多页答题
    @SerializedName("is_multiple")
    var isMultiple = false
    //是否需要绑定
    @SerializedName("is_bind")
    var isBind = false
    @SerializedName("all_are")
    var allAre = false
    @SerializedName("name")
    var name = ""
}
