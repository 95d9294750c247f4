/*
 * Gson maps the JSON "phone" field onto this one string property.
 */
package com.welrinix.vanthinkstudent.bean.home

import com.google.gson.annotations.SerializedName

class JsPhoneBean {
    @SerializedName("phone")
    var phone: String = ""
}
