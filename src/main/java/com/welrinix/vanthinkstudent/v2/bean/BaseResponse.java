/*
 * Gson envelope for a server reply: errcode and errstr fill code and error, and data, having no
 * annotation, is read from the key "data".
 */
package com.welrinix.vanthinkstudent.v2.bean;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    @SerializedName(value = "errcode")
    public int code;

    @SerializedName(value = "errstr")
    public String error;

    public T data;
}
