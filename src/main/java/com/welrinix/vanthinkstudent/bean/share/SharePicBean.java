/*
 * Holds two strings for a share picture, read by Gson from "share_image" and "share_qrcode".
 */
package com.welrinix.vanthinkstudent.bean.share;

import com.google.gson.annotations.SerializedName;

public class SharePicBean {
    @SerializedName("share_image")
    public String shareImage;
    @SerializedName("share_qrcode")
    public String shareQrcode;
}
