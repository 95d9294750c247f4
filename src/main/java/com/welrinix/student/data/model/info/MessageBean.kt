/*
 * Holds one message payload that Gson parses from JSON, with each property mapped to the key in
 * its @SerializedName annotation. The type string decides which nested bean holds the content:
 * "text" reads text, and any other non-empty value reads image. An empty type means there is no
 * message. id follows that same choice, and QrData, TextBean and ImageBean hold the details for
 * each kind.
 */
package com.welrinix.student.data.model.info

import com.google.gson.annotations.SerializedName

import com.welrinix.vanthinkstudent.bean.home.RouteBean

import java.util.ArrayList

class MessageBean {
    @SerializedName("data")
    var qrdata: QrData? = null
    @SerializedName("has_apply")
    var hasApply = 0
    @SerializedName("popup_content")
    var popupContent: String? = null

    @SerializedName("has_unread")
    var hasUnread = 0
    @SerializedName("type")
    var type: String = ""
    @SerializedName("image")
    var image: ImageBean? = null
    @SerializedName("text")
    var text: TextBean? = null
    @SerializedName("notice_type")
    var noticeType: String = ""
    @SerializedName("route")
    var route: String = ""
    fun hasUnread(): Boolean {
        // 0, 2 or a missing key (default 0) all give false.
        return hasUnread == 1
    }

    val isEmpty: Boolean
        get() = "" == type

    fun isText(): Boolean {
        return "text" == type
    }

    fun isImg(): Boolean {
        return "image" == type
    }

    fun isBindCode(): Boolean {
        return "anti_theft_code_bind" == type
    }

    val id: Int
        get() {
            return if (isEmpty) {
                -1
            } else if (isText()) {
                text!!.id
            } else {
                image!!.id
            }
        }

    /**
     * Reads noticeType only and is independent of type and the isText/isImg checks.
     */
    fun isNormalType(): Boolean {
        return noticeType ==
                "normal"
    }


    class QrData {
        /**
         * Stays an empty list when "labels" is absent.
         */
        @SerializedName("labels")
        var labels: List<String> = ArrayList()
    }

    class TextBean {
        @SerializedName("id")
        var id = 0
        @SerializedName("sort_id")
        var sortId = 0
        @SerializedName("content")
        var content = ""
    }

    class ImageBean : RouteBean() {
        @SerializedName("id")
        var id = 0
        @SerializedName("url")
        var url: String? = null
        @SerializedName("close_button")
        var closeButton: CloseButtonBean? = null
        @SerializedName("audio")
        var audio: String? = null
        @SerializedName("width")
        var width = 0
        @SerializedName("height")
        var height = 0

        class CloseButtonBean {
            @SerializedName("url")
            var url: String? = null
            @SerializedName("location")
            var location: LocationBean? = null

            class LocationBean {
                /**
                 * Defaults "right" and "top" apply when the JSON omits x or y.
                 */
                @SerializedName("x")
                var x = "right"
                @SerializedName("y")
                var y = "top"
            }
        }
    }
}
