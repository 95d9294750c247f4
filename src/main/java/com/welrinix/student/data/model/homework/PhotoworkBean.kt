/*
 * Gson model for a photo work item. The topic, the reference answer and each past submission share
 * the AnswerContent shape: article text plus image, video and audio lists. Those lists are mutable
 * and default to empty, so absent keys never leave nulls behind.
 */
package com.welrinix.student.data.model.homework

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.media.service.media.MediaModel

class PhotoworkBean {
    @SerializedName("name")
    var name = ""
    @SerializedName("mode")
    var mode = ""
    @SerializedName("do_again")
    var doAgain = ""
    /**
     * The JSON key article maps to topic. AnswerContent also has its own article key, so the text
     * sits nested as article inside article.
     */
    @SerializedName("article")
    var topic: AnswerContent? = null
    @SerializedName("answers")
    var answer: AnswerContent? = null
    @SerializedName("history_count")
    var historyCount = 0
    /**
     * historyCount is read separately and is not derived from this list's size.
     */
    @SerializedName("history")
    var userAnswerHistory = listOf<UserAnswer>()


    open class Image: MediaModel()

    /**
     * Because Video extends Image, a Video fits wherever an Image is expected. Audio derives from
     * MediaModel directly.
     */
    class Video: Image()

    class Audio: MediaModel()

    class AnswerContent {
        @SerializedName("article")
        var article = ""
        @SerializedName("image_list")
        var imageList: MutableList<Image> = arrayListOf()
        @SerializedName("video_list")
        var videoList: MutableList<Video> = arrayListOf()
        @SerializedName("audio_list")
        var audioList: MutableList<Audio> = arrayListOf()

        // Returns true only when the text and all three lists are empty. For example, an empty
        // article with one image returns false.
        fun isEmpty(): Boolean {
            return article.isEmpty()
                    && imageList.isEmpty()
                    && videoList.isEmpty()
                    && audioList.isEmpty()
        }
    }

    class UserAnswer {
        @SerializedName("nickname")
        var nickname = ""
        @SerializedName("head_url")
        var headUrl = ""
        @SerializedName("spend_time")
        var spendTime = ""
        @SerializedName("created_at")
        var createdTime = ""
        @SerializedName("answer")
        var answer: AnswerContent? = null
    }
}
