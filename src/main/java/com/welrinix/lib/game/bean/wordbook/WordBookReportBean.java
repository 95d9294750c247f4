/*
 * Holds a word-book report parsed by Gson: counts of new and old words, daily and running word
 * numbers, today's time, a date string, text and share data.
 */
package com.welrinix.lib.game.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.bean.share.ShareBean;

public class WordBookReportBean {

    @SerializedName("text")
    public String text;
    @SerializedName("new_count")
    public int newCount;
    @SerializedName("old_count")
    public int oldCount;
    @SerializedName("new_explain_count")
    public int newExplainCount;
    @SerializedName("share")
    public ShareBean share;
    @SerializedName("today_word")
    public int todayWord;
    @SerializedName("already_word")
    public int alreadyWord;
    /**
     * The this_word key is stored as theWord.
     */
    @SerializedName("this_word")
    public int theWord;
    @SerializedName("today_time")
    public int todayTime;
    @SerializedName("date")
    public String date;
}
