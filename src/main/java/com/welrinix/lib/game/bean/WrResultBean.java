/*
 * Holds one answered item as Gson reads it: the correct answer, the learner's answer and
 * speech-recognition details. It also has timing Long fields and a score that carry no
 * @SerializedName.
 */
package com.welrinix.lib.game.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WrResultBean {
    @SerializedName("id")
    public long id;
    @SerializedName("question")
    public String question;
    @SerializedName("right_answer")
    public String right;
    @SerializedName("custom_answer")
    public String mine;
    @SerializedName("phonics")
    public String phonics;
    @SerializedName("is_wrong")
    public int isWrong = 1;
    @SerializedName("is_select")
    public int isSelect;        //是否选择

    @SerializedName("rec_sentence")
    public String recSentence;   //语音识别结果
    @SerializedName("check_record")    //是否要录音
    public String checkRecord;
    @SerializedName("is_mobile")
    public int isMobile;
    @SerializedName("asr_tool")
    public String asrTool;   //识别工具

    public Long st_start;
    public Long st_result;
    public Long st_interval;

    public Long ali_start;
    public Long ali_result;
    public Long ali_interval;

    public int score;

    public boolean isCorrect() {
        // An empty or null answer never counts as correct, even when right is empty too.
        return !TextUtils.isEmpty(mine) && TextUtils.equals(right, mine);
    }

    @Override
    public String toString() {
        return "ResultBean{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", right='" + right + '\'' +
                ", mine='" + mine + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof WrResultBean)) return false;

        WrResultBean result = (WrResultBean) obj;
        // Equality rests on id alone.
        return result.id == id;
    }
}
