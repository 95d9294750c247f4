/*
 * Gson target for a homework info payload: text fields, an icon row, TestbankBean items and an
 * optional chat block. Lists default to empty, so callers can iterate without null checks.
 */
package com.welrinix.student.data.model.homework

import com.google.gson.annotations.SerializedName
import com.welrinix.student.data.model.common.chat.ChatInfoBean
import com.welrinix.vanthinkstudent.bean.home.RouteBean
import com.welrinix.vanthinkstudent.bean.homework.TestbankBean

class HomeWorkInfoBean {


    @SerializedName("id")
    var id = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("msg")
    var msg = ""

    @SerializedName("back_img")
    var backImg = ""

    @SerializedName("icon_list")
    var iconList = listOf<Icon>()

    @SerializedName("list")
    var list = listOf<TestbankBean>()

    /**
     * This is the only nullable field, and it stays null when the chat key is missing.
     */
    @SerializedName("chat")
    var chatInfo: ChatInfoBean? = null

    /**
     * Each icon inherits whatever RouteBean maps and adds the img key as imgUrl.
     */
    class Icon:RouteBean(){
        @SerializedName("img")
        var imgUrl =""
    }

}
