/*
 * Gson model of a WeChat share with a description, image, thumbnail, title, type and web page URL.
 * isImageType and isWebpageType match type exactly against "Image" and "Webpage" through the
 * null-safe TextUtils.equals, so a null or lower-case type matches neither.
 */
package com.welrinix.vanthinkstudent.bean.share;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WeChatShareBean {
    @SerializedName("description")
    public String description;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("thumb_data")
    public String thumbData;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
    @SerializedName("webpage_url")
    public String webpageUrl;

    public boolean isImageType(){
        return TextUtils.equals(type,"Image");
    }

    public boolean isWebpageType(){
        return TextUtils.equals(type,"Webpage");
    }
}
