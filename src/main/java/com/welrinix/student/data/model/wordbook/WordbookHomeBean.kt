/*
 * Gson fills this from the word book home JSON: a word count, a background image with its text,
 * and a list of icons that each add a name, image, type and flags to the route data inherited from
 * RouteBean.
 */
package com.welrinix.student.data.model.wordbook

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.home.RouteBean

/**
 * 单词本主页
 */
class WordbookHomeBean {
    @SerializedName("word_count")
    var wordCount: Int = 0

    @SerializedName("bg")
    var bg: BgBean? = null

    @SerializedName("icon")
    var icon: MutableList<IconBean> = mutableListOf()

    var wordbookStudySetting: WordbookStudySettingBean? = null

    class BgBean : BaseObservable() {

        @SerializedName("bg")
        var bg = ""

        @SerializedName("content")
        var content = ""

    }

    class IconBean: RouteBean(){

        @SerializedName("beta")
        var beta: Int = 0

        @SerializedName("name")
        var name = ""

        @SerializedName("img_url")
        var imgUrl = ""

        @SerializedName("type")
        var type = ""

        @SerializedName("is_active")
        var isActive = 0
    }


}
