package com.welrinix.vanthinkstudent.bean.library;

import b.h.b.x.c_2;

public class BookBean {

    @c_2("id")
    public String id;
    @c_2("name")
    public String name;
    @c_2("img_url")
    public String imgUrl;
    @c_2("can_read")
    public int canRead;
    @c_2("is_show")
    public int isShow;
    @c_2("hint_text")
    public String hintText;
    @c_2("progress")
    public int progress;
    @c_2("is_self_cover")
    public Boolean isSelfCover;


    /**
     * Only exactly 1 counts as true; 0 and any other int are false.
     */
    public boolean canRead() {
        return canRead == 1;
    }

    public boolean isShow() {
        return isShow == 1;
    }

    public boolean isDisabled(){
        // 显示但是不可读 置灰显示
        return isShow() && !canRead();
    }

    public boolean isFinish() {
        return progress == 100;
    }

    /**
     * 100 is finished and 1 to 99 in progress; 0, negatives and values above 100 are neither.
     */
    public boolean isProgress() {
        return progress < 100 && progress > 0;
    }

}
