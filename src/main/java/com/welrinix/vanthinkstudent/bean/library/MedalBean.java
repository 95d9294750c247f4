/*
 * Gson model for a medal: id, name, number, image, description, display text and image, and share
 * data. Every value except share is kept as a string.
 */
package com.welrinix.vanthinkstudent.bean.library;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

public class MedalBean {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("number")
    public String number;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("description")
    public String description;
    @SerializedName("show_text")
    public String showText;
    @SerializedName("show_image")
    public String showImage;
    @SerializedName("share")
    public ShareBean share;
}
