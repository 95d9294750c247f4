/*
 * Gson model for an AI report reply: an optional route and an optional popup whose text defaults
 * to empty.
 */
package com.welrinix.student.data.model.ai

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.home.RouteBean

class Ai2ReportBean {

    @SerializedName("route")
    var route: RouteBean? = null

    @SerializedName("popup")
    var popup: Popup? = null

    class Popup {
        @SerializedName("text")
        var text: String = ""
    }
}
