/*
 * Gson model of a save result: a message, word counts, a date string and optional share data.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

public class SaveWordbookResultBean {
    @SerializedName("text")
    public String text;
    /**
     * The field theWord reads the "this_word" key.
     */
    @SerializedName("this_word")
    public int theWord;
    @SerializedName("today_word")
    public int todayWord;
    @SerializedName("already_word")
    public int alreadyWord;
    @SerializedName("date")
    public String date;
    @SerializedName("share")
    public ShareBean share;
}
