/*
 * Holds a voice check result: audio path, expected and recognized sentences, stars, the engine
 * chosen and whether the next item may play.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import com.google.gson.annotations.SerializedName;

public class VoiceVerificationBean {

    /**
     * 语音校验
     */

    //	音频文件路径及文件名
    @SerializedName("audio_url")
    public String audioUrl;
    //	录音识别问题文本
    @SerializedName("mark_sentence")
    public String markSentence;
    //	录音识别结果文本
    @SerializedName("rec_sentence")
    public String recSentence;
    @SerializedName("total_star")
    public int totalStar;
    /**
     * A float, while totalStar is an int; both default to 0 when absent.
     */
    @SerializedName("get_star")
    public float getStar;
    @SerializedName("is_mobile")
    public int isMobile;
    @SerializedName("text")
    public String text;
    //	选用评测引擎
    @SerializedName("asr_tool")
    public String asrTool;
    //	是否下一个可以播放 0否 1是
    @SerializedName("next_can_play")
    public int nextCanPlay;

    //下一个是否可以播放
    public boolean canPlay() {
        // Only 1 allows play; 0 and any other value block it.
        return nextCanPlay == 1;
    }
}
