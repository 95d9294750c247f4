/*
 * Gson model for a book bill shown in a list, with the same can_read, is_show and progress helpers
 * as BookBean, plus four fields that hold local selection and copy state.
 */
package com.welrinix.vanthinkstudent.bean.library;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.home.RouteBean;

public class BookBillBean {

    public Boolean isChecked = false;
    public Boolean isShowprogressBar = false;
    public int finishCopy = 0;//多少本复制完成
    public int  copyProgress = 0;//当前复制到第几本

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("content")
    public String content;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("price")
    public String price;
    @SerializedName("can_read")
    public int canRead;
    @SerializedName("is_show")
    public int isShow;
    @SerializedName("hint_text")
    public String hintText;
    @SerializedName("status")
    public String status;
    @SerializedName("progress")
    public int progress;
    @SerializedName("label_id")
    public int labelId;
    @SerializedName("route")
    public RouteBean route;

    public boolean canRead() {
        return canRead == 1;
    }

    public boolean isShow() {
        return isShow == 1;
    }

    /**
     * True only when the bill is shown but cannot be read; for example, is_show 1 and can_read 0.
     */
    public boolean isDisabled() {
        // 显示但是不可读 置灰显示
        return isShow() && !canRead();
    }

    public boolean isFinish() {
        return progress == 100;
    }

    public boolean isProgress() {
        // True only for progress 1 to 99; both 0 and 100 give false.
        return progress < 100 && progress > 0;
    }

}
