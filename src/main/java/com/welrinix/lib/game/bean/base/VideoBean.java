/*
 * Holds a video address, its cover image and a fractional duration, filled by Gson from JSON.
 */
package com.welrinix.lib.game.bean.base;

import com.google.gson.annotations.SerializedName;

public class VideoBean {

    @SerializedName("video")
    public String video;
    @SerializedName("video_cover")
    public String videoCover;
    @SerializedName("duration")
    public float duration;
}
