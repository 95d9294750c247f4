/*
 * Holds request header values as public fields for Gson. Each SerializedName sets the JSON key
 * used instead of the field name, for example x-sign for xSign and device-id for deviceId.
 */
package com.welrinix.vanthinkstudent.js.model;

import com.google.gson.annotations.SerializedName;

public class Header {

    /**
     * 签名
     */
    @SerializedName("x-sign")
    public String xSign;
    /**
     * 接口版本号
     */
    @SerializedName("version")
    public String version;
    /**
     * token
     */
    @SerializedName("Authorization")
    public String Authorization;
    /**
     * 设备id
     */
    @SerializedName("device-id")
    public String deviceId;
    /**
     * 系统平台
     */
    @SerializedName("platform")
    public String platform;
    @SerializedName("terminalType")
    public String terminalType;
    /**
     * app版本
     */
    @SerializedName("app-version")
    public String appVersion;
    /**
     * app平台渠道
     */
    @SerializedName("flavor")
    public String flavor;
}
