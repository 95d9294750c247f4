/*
 * Holds one oral question's result as Gson reads it, pairing the right answer with the student's
 * own; identity rests on id alone, so sets and maps treat two results with the same id as one.
 */
package com.welrinix.vanthinkstudent.bean.oral;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class OralResultBean {

    @SerializedName("id")
    public int id;

    @SerializedName("question")
    public String question;

    @SerializedName("right_answer")
    public String right;  //正确答案

    @SerializedName("custom_answer")
    public String mine;   //我自己的答案

    @SerializedName("rec_sentence")
    public String recSentence;

    @SerializedName("is_select")
    public int isSelect;

    @SerializedName("check_record")
    public String checkRecord;

    /**
     * Stays 1 when Gson builds the object through its no-arg constructor and the key is absent.
     */
    @SerializedName("is_wrong")
    public int isWrong = 1; //0-正确，1-错误

    @SerializedName("is_mobile")
    public int isMobile;

    @SerializedName("asr_tool")
    public String asrTool;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OralResultBean)) {
            return false;
        }

        OralResultBean that = (OralResultBean) o;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * True only when mine is non-empty and equals right; isWrong is not read here. E.g. right "a",
     * mine "a" gives true, while mine "" or null gives false even if right is also empty.
     */
    public boolean isCorrect() {
        return !TextUtils.isEmpty(mine) && TextUtils.equals(right, mine);
    }

    @Override
    public String toString() {
        return "ResultBean{" +
                "" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", right='" + right + '\'' +
                ", mine='" + mine + '\'' +
                '}';
    }
}
