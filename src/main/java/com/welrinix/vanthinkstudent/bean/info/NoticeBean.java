package com.welrinix.vanthinkstudent.bean.info;

import android.text.TextUtils;

import b.h.b.x.c_2;

public class NoticeBean {

    @c_2("id")
    public int id;
    @c_2("content")
    public String content;
    @c_2("type")
    public String type;

    /**
     * Matches are exact and case-sensitive; a null or unknown type makes all three checks false.
     */
    public boolean isImg() {
        return TextUtils.equals("image", type);
    }

    public boolean isText() {
        return TextUtils.equals("text", type);
    }

    public boolean isLink() {
        return TextUtils.equals("link", type);
    }

}
