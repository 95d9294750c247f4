/*
 * Maps one home course entry from JSON by Gson: an id, a name, an image URL and a RouteBean, each
 * keeping its initial value when its key is missing.
 */
package com.welrinix.student.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.home.RouteBean

class Ai2HomeCourseBean {
    @SerializedName("id")
    var id = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("img_url")
    var imgUrl: String = ""

    @SerializedName("route")
    var route: RouteBean? = null
}
