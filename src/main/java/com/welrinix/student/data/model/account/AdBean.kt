package com.welrinix.student.data.model.account

import b.f.b.x.c_2
import com.welrinix.vanthinkstudent.bean.home.RouteBean

class AdBean {

    @c_2("image")
    var image: Image? = null

    class Image : RouteBean() {
        @c_2("img_url")
        var imgUrl: String = ""
    }

}
