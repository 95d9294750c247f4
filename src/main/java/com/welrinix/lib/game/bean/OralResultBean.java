/*
 * Holds one spoken-answer result from JSON: question, right and given answers, and a wrong flag
 * that starts at 1. It also carries recognition tool details and phonics, plus a score and timing
 * fields that have no JSON key. Equality and hashing use only id.
 */
package com.welrinix.lib.game.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 口语id评测结果
 */

public class OralResultBean {
    @SerializedName("check_record")
    public String checkRecord;
    @SerializedName("id")
    public long id;
    @SerializedName("question")
    public String question;
    @SerializedName("is_wrong")
    public int isWrong = 1;
    @SerializedName("right_answer")
    public String right;
    @SerializedName("custom_answer")
    public String mine;
    @SerializedName("rec_sentence")
    public String recSentence;
    @SerializedName("asr_tool")
    public String asrTool;
    @SerializedName("is_select")
    public int isSelect;
    @SerializedName("is_mobile")
    public int isMobile;
    @SerializedName("phonics")
    public String phonics;
    public int score;

    /**
     * Boxed Long, so each timing value can stay null until it is set.
     */
    public Long ali_interval;
    public Long ali_start;
    public Long ali_result;

    public Long st_start;
    public Long st_result;
    public Long st_interval;


    /**
     * Correct only when the given answer is non-empty and exactly equals right; isWrong is not
     * consulted.
     */
    public boolean isCorrect() {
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
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof OralResultBean)) {
            return false;
        }

        OralResultBean that = (OralResultBean) o;

        if (id != that.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its halves, as Long.hashCode does, so equal
        // ids give equal hashes, matching equals.
        return (int) (id ^ (id >>> 32));
    }
}
