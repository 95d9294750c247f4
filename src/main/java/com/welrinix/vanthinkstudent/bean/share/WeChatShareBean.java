package com.welrinix.vanthinkstudent.bean.share;

import android.text.TextUtils;

import b.h.b.x.c_2;

public class WeChatShareBean {
    @c_2("description")
    public String description;
    @c_2("image_url")
    public String imageUrl;
    @c_2("thumb_data")
    public String thumbData;
    @c_2("title")
    public String title;
    @c_2("type")
    public String type;
    @c_2("webpage_url")
    public String webpageUrl;

    /**
     * "Image" and "Webpage" must match exactly, with a capital first letter; ShareBean uses
     * lowercase "image" and "web".
     */
    public boolean isImageType(){
        return TextUtils.equals(type,"Image");
    }

    public boolean isWebpageType(){
        return TextUtils.equals(type,"Webpage");
    }
}
