package com.welrinix.vanthinkstudent.bean.info;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;

/**
 * One notice of the notice list: who sent it, its text and whether the student has read it.
 */
public class InfoBean {
    @SerializedName("id")
    public int id;
    @SerializedName("content")
    public String content;
    @SerializedName("is_read")
    public boolean hasRead;
    @SerializedName("sender")
    public AccountBean sender;
}
