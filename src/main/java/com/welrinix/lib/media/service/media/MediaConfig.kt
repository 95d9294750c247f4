/*
 * Holds the selection limits for a media picker, mapped by Gson from snake_case keys, and checks
 * picked MediaModel items against them. The FACTORY companion builds image, video, audio or mixed
 * configs. Each factory sets a few fields on a fresh instance and leaves the rest at their
 * defaults. getErrorMsg compares a MediaModel's duration, size and pixel dimensions with the
 * limits, and a zero limit turns that check off. isValid and isSupportMedia only report whether a
 * ratio or a duration window is set.
 */
package com.welrinix.lib.media.service.media

import com.google.gson.annotations.SerializedName
import com.welrinix.lib.media.video.crop.VideoDealBean

class MediaConfig {

    @SerializedName("count")
    var maxSelectCount = 1

    @SerializedName("type")
    var type = "image;video"

    @SerializedName("mime_type")
    var mimeType = ""

    @SerializedName("video_max_size")
    var videoMaxSize: Int = 0

    @SerializedName("video_max_duration")
    var videoMaxDuration = 0

    @SerializedName("video_min_duration")
    var videoMinDuration = 0

    @SerializedName("video_bit_rate")
    var videoBitRate = 1500000

    @SerializedName("video_frame_rate")
    var videoFrameRate = 30

    @SerializedName("image_wh_ratio")
    var imageWhRatio = ""

    @SerializedName("image_max_w")
    var imageMaxW = 0

    @SerializedName("image_max_h")
    var imageMaxH = 0

    @SerializedName("image_max_size")
    var imageMaxSize = 0

    @SerializedName("audio_min_duration")
    var audioMinDuration = 0

    @SerializedName("audio_max_duration")
    var audioMaxDuration = 0

    /**
     * Splits the ratio on "/" and divides the first part by the second as a Float, so "16/9" gives
     * about 1.78 and an empty string gives 1. A part that is not an integer makes toInt throw, and
     * a string without "/" fails when values[1] is read. A zero second part gives Infinity,
     * because the division is done in Float.
     */
    fun getImageRatio(): Float {
        if (imageWhRatio.isEmpty()) {
            return 1f
        }
        val values = imageWhRatio.split("/")
            .map {
                it.toInt()
            }
        return values[0] * 1f / values[1]
    }

    fun isAudio(): Boolean {
        return type == "audio"
    }

    fun isValid(): Boolean {
        // Kotlin's && binds tighter than ||, so this is true when a ratio is set or when both
        // duration bounds are positive.
        return imageWhRatio.isNotEmpty() || videoMinDuration > 0 && videoMaxDuration > 0
    }

    /**
     * Images need a ratio; every other kind, audio included, needs both video duration bounds
     * above zero.
     */
    fun isSupportMedia(mediaModel: MediaModel): Boolean {
        return if (mediaModel.isImg) {
            imageWhRatio.isNotEmpty()
        } else videoMaxDuration > 0 && videoMinDuration > 0
    }

    fun containsVideo(): Boolean {
        return type.contains("video")
    }

    /**
     * Returns an empty string when the media passes, else a message for the first broken limit.
     * Checks run in the order written, so a video that is both too long and too large only reports
     * its length. Media that is neither video nor image always passes.
     */
    fun getErrorMsg(media: MediaModel): String {
        if (media.isVideo) {
            return when {
                // With a 300000 limit, 300000 / 1000 is the integer 300, and dividing by 60f gives
                // 5.0, so the message shows "5.0".
                videoMaxDuration > 0 && media.duration > videoMaxDuration -> {
                    "视频时长最大限制" + videoMaxDuration / 1000 / 60f + "分钟"
                }
                // Integer division, so a 5500 limit shows as 5 seconds.
                videoMinDuration > 0 && media.duration < videoMinDuration -> {
                    "视频时长不能低于" + videoMinDuration / 1000 + "秒"
                }
                // Sizes use 1000-based units and integer division, so a 1500000 limit shows as 1
                // M.
                videoMaxSize > 0 && media.size > videoMaxSize -> {
                    "视频大小不得超过" + videoMaxSize / 1000 / 1000 + "M"
                }
                else -> {
                    ""
                }
            }
        } else if (media.isImg) {
            return when {
                imageMaxSize > 0 && media.size > imageMaxSize -> {
                    "图片大小不得超过" + imageMaxSize / 1000 / 1000 + "M"
                }
                // Runs only when both bounds are positive; going over either one fails the image.
                imageMaxH > 0 && imageMaxW > 0 && (media.width > imageMaxW || media.height > imageMaxH) -> {
                    "图片尺寸过大,请重新选择"
                }
                else -> {
                    ""
                }
            }
        }
        return ""
    }

    override fun toString(): String {
        return "MediaConfig(maxSelectCount=$maxSelectCount, type='$type', mimeType='$mimeType', videoMaxSize=$videoMaxSize, videoMaxDuration=$videoMaxDuration, videoMinDuration=$videoMinDuration, videoBitRate=$videoBitRate, videoFrameRate=$videoFrameRate, imageWhRatio=$imageWhRatio, imageMaxW=$imageMaxW, imageMaxH=$imageMaxH, imageMaxSize=$imageMaxSize)"
    }

    /**
     * 工厂
     */
    companion object FACTORY {

        /**
         * The default duration window is 5000 to 300000, the same numbers createVideo uses; fields
         * not listed keep the class defaults.
         */
        fun createConfig(
            type: String = "image;video",
            videoBitRate: Int = 1500000,
            videoFrameRate: Int = 30,
            videoMinDuration: Int = 5000,
            videoMaxDuration: Int = 300000
        ): MediaConfig {
            val config = MediaConfig()
            config.type = type
            config.videoBitRate = videoBitRate
            config.videoFrameRate = videoFrameRate
            config.videoMinDuration = videoMinDuration
            config.videoMaxDuration = videoMaxDuration
            return config
        }

        /**
         * Stores the two sizes only as the ratio string; imageMaxW and imageMaxH stay 0, so
         * getErrorMsg never runs its dimension check for this config.
         */
        fun createImageRatio(imageMaxW: Int, imageMaxH: Int, imageMaxSize: Int = 0): MediaConfig {
            val config = MediaConfig()
            config.type = "image"
            config.imageWhRatio = "$imageMaxW/$imageMaxH"
            config.imageMaxSize = imageMaxSize
            return config
        }

        /**
         * Video limits are passed as 0, so only imageMaxSize can produce an error for images.
         */
        fun createImage(maxSelectCount: Int = 1, imageMaxSize: Int = 0): MediaConfig {
            return createMedia("image", maxSelectCount, imageMaxSize = imageMaxSize)
        }

        fun createVideo(
            videoBitRate: Int = 1500000,
            videoFrameRate: Int = 30,
            videoMinDuration: Int = 5000,
            videoMaxDuration: Int = 300000
        ): MediaConfig {
            return createConfig("video", videoBitRate, videoFrameRate, videoMinDuration, videoMaxDuration)
        }

        /**
         * Passes only the type, so the default 5000 to 300000 video window is still set on this
         * image-only config.
         */
        fun createDefaultImage(): MediaConfig {
            return createConfig("image")
        }


        /**
         * Both bounds default to 0. That turns off the duration checks in getErrorMsg and makes
         * isSupportMedia reject non-image media unless the caller sets both.
         */
        fun createVideoLimits(
            videoMinDuration: Int = 0,
            videoMaxDuration: Int = 0,
            videoBitRate: Int = 1500000
        ): MediaConfig {
            val config = MediaConfig()
            config.type = "video"
            config.videoMinDuration = videoMinDuration
            config.videoMaxDuration = videoMaxDuration
            config.videoBitRate = videoBitRate
            return config
        }

        /**
         * Each zero limit turns its check off in getErrorMsg; bit rate, frame rate and ratio keep
         * the class defaults.
         */
        fun createMedia(
            type: String,
            maxSelectCount: Int,
            videoMaxSize: Int = 0,
            videoMinDuration: Int = 0,
            videoMaxDuration: Int = 0,
            imageMaxSize: Int = 0
        ): MediaConfig {
            val config = MediaConfig()
            config.type = type
            config.maxSelectCount = maxSelectCount
            config.videoMaxSize = videoMaxSize
            config.videoMinDuration = videoMinDuration
            config.videoMaxDuration = videoMaxDuration
            config.imageMaxSize = imageMaxSize
            return config
        }

        /**
         * Sets type to exactly "audio", which is the value isAudio tests for.
         */
        fun createAudio(audioMinDuration: Int, audioMaxDuration: Int): MediaConfig {
            val config = MediaConfig()
            config.type = "audio"
            config.audioMinDuration = audioMinDuration
            config.audioMaxDuration = audioMaxDuration
            return config
        }

        fun createVideoFull(
            maxSelectCount: Int = 1,
            videoMaxSize: Int = 0,
            videoMinDuration: Int = 0,
            videoMaxDuration: Int = 0
        ): MediaConfig {
            return createMedia("video", maxSelectCount, videoMaxSize, videoMinDuration, videoMaxDuration, 0)
        }

        fun createCropJob(path: String, config: MediaConfig): VideoDealBean {
            return VideoDealBean(path)
                .apply {
                    frameRate = config.videoMinDuration
                    thumbnailSize = config.videoMaxDuration
                    bitRate = config.videoBitRate
                }
        }

        @JvmStatic
        fun getDefault(): MediaConfig {
            return createConfig()
        }

        /**
         * Exact MIME strings, in the array shape that MediaModel.isType takes for its exact-match
         * test.
         */
        @JvmField
        val IMAGE_MIME_TYPES = arrayOf("image/jpeg", "image/png", "image/jpg")
        @JvmField
        val VIDEO_MIME_TYPES = arrayOf("video/mp4")

    }

}
