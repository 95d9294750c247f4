/*
 * Gson model for library help: a route read from the help key (not route), plus guide images each
 * with url, height and width, which stay 0 when absent.
 */
package com.welrinix.student.data.model.book

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.home.RouteBean

class HomeLibryHelpBean {

    @SerializedName("help")
    var route: RouteBean? = null

    @SerializedName("guide_list")
    var guideList: List<Image> = emptyList()

    class Image {
        @SerializedName("url")
        var url: String = ""
        @SerializedName("height")
        var height: Int = 0
        @SerializedName("width")
        var width: Int = 0
    }
}
