/*
 * Wraps a Gson-parsed reply as an error code, error text and typed payload.
 */
package com.welrinix.vanthinkstudent.bean;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {
    @SerializedName("errcode")
    public int code;
    @SerializedName("errstr")
    public String error;
    public T data;
}
