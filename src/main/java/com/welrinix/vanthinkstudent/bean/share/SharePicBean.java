package com.welrinix.vanthinkstudent.bean.share;

import b.h.b.x.c_2;

/**
 * Both fields are plain strings and stay null when absent.
 */
public class SharePicBean {
    @c_2("share_image")
    public String shareImage;
    @c_2("share_qrcode")
    public String shareQrcode;
}
