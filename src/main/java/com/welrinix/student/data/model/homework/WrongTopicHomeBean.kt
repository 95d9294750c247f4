/*
 * Data class Gson fills with images, notes, a wrong count and an optional RouteBean target.
 */
package com.welrinix.student.data.model.homework

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.home.RouteBean

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor and missing keys keep
 * these defaults.
 */
data class WrongTopicHomeBean(@SerializedName("badge_image")
    var badgeImage: String="",
                              @SerializedName("bg_image")
    var bgImage: String="",
                              @SerializedName("notes")
    var notes: List<Note> = listOf(),
                              @SerializedName("wrong_count")
    var wrongCount: Int = 0,
                              @SerializedName("to_play")
    var toPlay: RouteBean?=null) {



    /**
     * Note's sole parameter has a default, so it also gets a no-arg constructor.
     */
    data class Note(@SerializedName("tip_image")
    var tipImage: String ="")
}
