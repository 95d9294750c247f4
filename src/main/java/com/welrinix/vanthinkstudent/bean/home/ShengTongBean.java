/*
 * Gson-mapped set of seven string fields: a user id, keys, two timestamps and two signatures, with
 * no logic of its own.
 */
package com.welrinix.vanthinkstudent.bean.home;

import com.google.gson.annotations.SerializedName;

public class ShengTongBean {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("app_key")
    public String appKey;
    @SerializedName("timestamp")
    public String timesTamp;
    @SerializedName("secret_key")
    public String secretKey;
    @SerializedName("sig")
    public String sig;
    @SerializedName("start_sig")
    public String startSig;
    @SerializedName("start_timestamp")
    public String startTimesTamp;
}
