/*
 * Gson model of an ad: the image entry adds img_url to RouteBean's routing fields and stays null
 * when the key is missing.
 */
package com.welrinix.student.data.model.account

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.home.RouteBean

class AdBean {

    @SerializedName("image")
    var image: Image? = null

    class Image : RouteBean() {
        @SerializedName("img_url")
        var imgUrl: String = ""
    }

}
