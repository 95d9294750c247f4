/*
 * Adds a test-paper ranking's own fields to RankBean: name, message, background image, a jaldera
 * list, icons and chat info. Gson fills them from the keys named in @SerializedName.
 */
package com.welrinix.student.data.model.testpaper

import com.google.gson.annotations.SerializedName

import com.welrinix.student.data.model.common.chat.ChatInfoBean
import com.welrinix.vanthinkstudent.bean.activitie.EntryActivitieBean
import com.welrinix.vanthinkstudent.bean.home.RouteBean
import com.welrinix.vanthinkstudent.bean.listening.RankBean

import java.util.ArrayList

class TestPaperRankBean : RankBean() {
    @SerializedName("name")
    var name = ""

    @SerializedName("msg")
    var msg = ""

    @SerializedName("back_img")
    var backImg = ""

    /**
     * The property name differs in case from its JSON key "jaldera_list"; the annotation does the
     * mapping.
     */
    @SerializedName("jaldera_list")
    var jaldeRaList: List<EntryActivitieBean.JalderaListBean> = ArrayList()

    @SerializedName("icon_list")
    var iconList: List<Icon> = ArrayList()

    /**
     * Null when "chat" is absent.
     */
    @SerializedName("chat")
    var chatInfo: ChatInfoBean? = null

    class Icon : RouteBean() {
        /**
         * JSON key "img" is stored in imgUrl.
         */
        @SerializedName("img")
        var imgUrl = ""
        @SerializedName("type")
        var type = ""
    }

}
