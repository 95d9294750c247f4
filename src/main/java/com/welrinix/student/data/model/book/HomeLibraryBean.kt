/*
 * Gson model for a paged library home. Page items are Book entries, and label_list groups
 * selectable Data entries under named labels.
 */
package com.welrinix.student.data.model.book

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkstudent.bean.BasePageBean

class HomeLibraryBean : BasePageBean<HomeLibraryBean.Book>() {

    @SerializedName("label_list")
    var labelList: List<Label> = emptyList()

    class Label {
        @SerializedName("name")
        var name: String = ""

        // Filled from the JSON key data, not list.
        @SerializedName("data")
        var list: List<Data> = emptyList()

        class Data {
            @SerializedName("id")
            var id: Int = 0
            @SerializedName("level")
            var level: Int = 0
            @SerializedName("name")
            var name: String = ""
            @SerializedName("power")
            var power: String = ""

            // Kept as an Int flag, not a Boolean.
            @SerializedName("is_select")
            var isSelect: Int = 0

            @SerializedName("parent_id")
            var parentId: Int = 0
        }
    }

    class Book {

        /**
         * These three fields carry no SerializedName, so Gson matches them by their Kotlin field
         * names; they default to false and zero.
         */
        var isShowprogressBar = false
        var progress = 0
        var finishCopy = 0

        @SerializedName("id")
        var id: String = ""
        @SerializedName("name")
        var name: String = ""

        @SerializedName("img_url")
        var imgUrl: String = ""

        @SerializedName("can_read")
        var canRead: Int = 0

        /**
         * True only when can_read is exactly 1; the default 0 and any other value read as false.
         */
        fun canRead(): Boolean {
            return canRead == 1
        }

        @SerializedName("hint_text")
        var hintText: String = ""

    }


    class History {

        @SerializedName("name")
        var name: String = ""

    }

}
