/*
 * Holds the result of a spoken-answer check as Gson reads it from JSON, plus a recording address
 * that callers may set afterwards through setAudioUrl.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 声音验证
 */

public class VoiceVerificationBean {
    @SerializedName("is_mobile")
    public int isMobile;
    @SerializedName("mark_sentence")
    public String markSentence;
    @SerializedName("get_star")
    public float getStar;
    @SerializedName("total_star")
    public int totalStar;
    @SerializedName("text")
    public String text;
    @SerializedName("audio_url")
    public String audioUrl;
    @SerializedName("rec_sentence")
    public String recSentence;   //语音识别结果
    @SerializedName("asr_tool")
    public String asrTool;   //识别工具
    /**
     * Starts at 1, so a reply without next_can_play still allows playback; canPlay is true only
     * for 1.
     */
    @SerializedName("next_can_play")
    public int nextCanPlay = 1;

    //是否可继续播放 1-可以播放  0-不可以播放
    public boolean canPlay() {
        return nextCanPlay == 1;
    }

    //设置录音地址
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
