/*
 * Describes one picked media file for Gson with snake_case keys: local and remote paths, MIME
 * type, size, duration, pixel size and thumbnail data. The companion factories fill the basic
 * fields and leave the rest at defaults, and @JvmStatic overloads give Java the same entry points.
 * Kind checks read the mimeType prefix, while equality and hashing look only at path and
 * remotePath.
 */
package com.welrinix.lib.media.service.media

import android.net.Uri
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.welrinix.lib.media.video.crop.VideoDealBean

open class MediaModel {

    companion object {

        /**
         * Sets only the passed fields; width, height, remotePath, videoDeal and the thumbnail
         * fields stay at their defaults until set later.
         */
        fun create(
                path: String,
                time: Long,
                name: String,
                mimeType: String,
                length: Long,
                uri: String,
                duration: Long = 0
        ): MediaModel {
            val mediaModel = MediaModel()
            mediaModel.path = path
            mediaModel.time = time
            mediaModel.name = name
            mediaModel.mimeType = mimeType
            mediaModel.size = length
            mediaModel.uri = uri
            mediaModel.duration = duration
            return mediaModel
        }

        /**
         * For sources without a timestamp or name: time is 0 and name is empty.
         */
        fun createFromUri(
            path: String, mimeType: String, size: Long,
            uri: String, duration: Long
        ): MediaModel {
            return create(path, 0, "", mimeType, size, uri, duration)
        }

        /**
         * The type argument is stored as mimeType, so it must be a full MIME string such as
         * "video/mp4" for isVideo and isImg to match.
         */
        @JvmStatic
        fun createMediaModel(
            path: String,
            time: Long,
            name: String,
            type: String,
            length: Long,
            uri: String,
            duration: Long
        ): MediaModel {
            return create(path, time, name, type, length, uri, duration)
        }

        @JvmStatic
        fun createMediaModel(
            path: String, type: String, size: Long,
            uri: String, duration: Long
        ): MediaModel {
            return createFromUri(path, type, size, uri, duration)
        }
    }

    @SerializedName("local_path")
    var path: String = ""
    @SerializedName("time")
    var time = 0L
    @SerializedName("name")
    var name: String = ""
    @SerializedName("mime_type")
    var mimeType: String = ""
    @SerializedName("file_length")
    var size = 0L
    @SerializedName("duration")
    var duration = 0L
    @SerializedName("width")
    var width = 0
    @SerializedName("height")
    var height = 0

    @SerializedName("remote_path")
    var remotePath: String? = null


    /**
     * It has no SerializedName, so Gson uses the field name as its key.
     */
    var videoDeal: VideoDealBean? = null

    @JvmField
    @SerializedName("uri")
    var uri: String = ""

    @SerializedName("thumbnail_path")
    var thumbnailPath: String? = null

    @SerializedName("thumbnail_remote_path")
    var thumbnailRemotePath: String? = null

    @SerializedName("thumbnail_width")
    var thumbnailWidth = 0

    @SerializedName("thumbnail_height")
    var thumbnailHeight = 0

    fun isGif(): Boolean {
        return "image/gif" == mimeType
    }


    /**
     * Exact, case-sensitive match against mimeType; an empty array gives false.
     */
    fun isType(typeList: Array<String>): Boolean {
        typeList.forEach {
            if (it == mimeType) {
                return true
            }
        }
        return false
    }

    /**
     * Two models are equal when path and remotePath both match. TextUtils.equals counts two nulls
     * as equal, so items with no remote path compare by path alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaModel) return false
        return when {
            !TextUtils.equals(other.path, path) -> false
            !TextUtils.equals(other.remotePath, remotePath) -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, with a null remotePath counted as 0, so
        // equal models share a hash.
        return 31 * path.hashCode() + (remotePath?.hashCode() ?: 0)
    }

    val isAudio: Boolean
        get() = mimeType.startsWith("audio/")

    fun getUri(): Uri {
        return Uri.parse(uri)
    }

    val isVideo: Boolean
        get() = mimeType.startsWith("video/")

    /**
     * Prefix test, so a GIF counts as both isImg and isGif.
     */
    val isImg: Boolean
        get() = mimeType.startsWith("image/")

    override fun toString(): String {
        return "MediaModel(path='$path', time=$time, name='$name', mimeType='$mimeType', size=$size, duration=$duration, videoCrop=$videoDeal, uri=$uri, thumbnailPath=$thumbnailPath)"
    }
}
