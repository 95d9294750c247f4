/*
 * Gson model of a share result, mapping "errcode" to code and "errstr" to error.
 */
package com.welrinix.lib.core.bean.share;

import com.google.gson.annotations.SerializedName;

public class ShareResultBean {
    @SerializedName("errcode")
    public int code;

    @SerializedName("errstr")
    public String error;
}
