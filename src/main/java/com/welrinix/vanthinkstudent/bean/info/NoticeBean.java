/*
 * Gson model for one notice whose type string decides how its content is shown.
 */
package com.welrinix.vanthinkstudent.bean.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class NoticeBean {

    @SerializedName("id")
    public int id;
    @SerializedName("content")
    public String content;
    @SerializedName("type")
    public String type;

    /**
     * TextUtils.equals returns false when type is null, so a notice with no type matches none of
     * the three checks.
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
