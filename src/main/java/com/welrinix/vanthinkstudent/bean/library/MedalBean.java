package com.welrinix.vanthinkstudent.bean.library;

import b.h.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

public class MedalBean {

    @c_2("id")
    public String id;
    @c_2("name")
    public String name;
    /**
     * number is held as a String; parse it before any arithmetic or numeric sort.
     */
    @c_2("number")
    public String number;
    @c_2("img_url")
    public String imgUrl;
    @c_2("description")
    public String description;
    @c_2("show_text")
    public String showText;
    @c_2("show_image")
    public String showImage;
    @c_2("share")
    public ShareBean share;
}
