/*
 * Holds one fill-in answer from JSON plus the user's typed text in mine. It grades that text with
 * a loose, letters-only comparison and packages the outcome as a ResultBean.
 */
package com.welrinix.lib.game.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AnswerBean {

    @SerializedName("id")
    public long id;
    @SerializedName("index")
    public int index;
    @SerializedName("answer")
    public String answer;
    @SerializedName("parse")
    public ParseBean parse;
    @SerializedName("asr_tool")
    public String asrTool;
    @SerializedName("asr_time")
    public int asrTime;

    public String mine = "";

    public void init() {
        mine = "";
    }

    /**
     * Lowercases both sides, turns every run of non-letters into one space, then trims. For
     * example, "Don't!" becomes "don t", so it matches "don t". answer must be non-null.
     */
    public boolean isRight() {
        String my = mine.toLowerCase().replaceAll("[^a-zA-Z]+", " ").trim();
        String other = answer.toLowerCase().replaceAll("[^a-zA-Z]+", " ").trim();
        return TextUtils.equals(my, other);
    }

    public ResultBean provideResult() {
        return new ResultBean(id, "", answer, mine, isRight());
    }

    @Override
    public String toString() {
        return mine;
    }

    public void reset() {
        init();
    }
}
