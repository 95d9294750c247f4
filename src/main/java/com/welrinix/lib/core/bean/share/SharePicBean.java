/*
 * Gson model of the share-picture response, holding the image and QR-code strings that commonShare
 * returns.
 */
package com.welrinix.lib.core.bean.share;

import com.google.gson.annotations.SerializedName;

public class SharePicBean {
    @SerializedName("share_image")
    public String shareImage;

    @SerializedName("share_qrcode")
    public String shareQrcode;
}
