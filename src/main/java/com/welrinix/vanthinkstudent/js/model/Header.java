package com.welrinix.vanthinkstudent.js.model;

import b.h.b.x.c_2;

/**
 * Holder of header values. All fields are public strings and stay null until set; the annotation
 * strings differ from the field names.
 */
public class Header {

    /**
     * 签名
     */
    @c_2("x-sign")
    public String xSign;
    /**
     * 接口版本号
     */
    @c_2("version")
    public String version;
    /**
     * token
     */
    @c_2("Authorization")
    public String Authorization;
    /**
     * 设备id
     */
    @c_2("device-id")
    public String deviceId;
    /**
     * 系统平台
     */
    @c_2("platform")
    public String platform;
    @c_2("terminalType")
    public String terminalType;
    /**
     * app版本
     */
    @c_2("app-version")
    public String appVersion;
    /**
     * app平台渠道
     */
    @c_2("flavor")
    public String flavor;
}
