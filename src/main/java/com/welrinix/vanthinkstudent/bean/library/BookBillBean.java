package com.welrinix.vanthinkstudent.bean.library;

import b.h.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.home.RouteBean;

public class BookBillBean {

    /**
     * These four fields carry no annotation and start at false and 0 on every new object.
     */
    public Boolean isChecked = false;
    /**
     * Boxed Booleans can be set to null; unboxing a null one throws.
     */
    public Boolean isShowprogressBar = false;
    public int finishCopy = 0;//多少本复制完成
    public int  copyProgress = 0;//当前复制到第几本

    @c_2("id")
    public String id;
    @c_2("name")
    public String name;
    @c_2("content")
    public String content;
    @c_2("img_url")
    public String imgUrl;
    @c_2("price")
    public String price;
    @c_2("can_read")
    public int canRead;
    @c_2("is_show")
    public int isShow;
    @c_2("hint_text")
    public String hintText;
    @c_2("status")
    public String status;
    @c_2("progress")
    public int progress;
    @c_2("label_id")
    public int labelId;
    @c_2("route")
    public RouteBean route;

    public boolean canRead() {
        return canRead == 1;
    }

    public boolean isShow() {
        return isShow == 1;
    }

    /**
     * Same rule as BookBean.isDisabled: shown but not readable.
     */
    public boolean isDisabled() {
        // 显示但是不可读 置灰显示
        return isShow() && !canRead();
    }

    public boolean isFinish() {
        return progress == 100;
    }

    public boolean isProgress() {
        // Same thresholds as BookBean; keep both in step if either changes.
        return progress < 100 && progress > 0;
    }

}
