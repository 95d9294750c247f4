/*
 * Gson model for a book; small helpers turn its integer flags and progress value into booleans.
 */
package com.welrinix.vanthinkstudent.bean.library;

import com.google.gson.annotations.SerializedName;

public class BookBean {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("can_read")
    public int canRead;
    @SerializedName("is_show")
    public int isShow;
    @SerializedName("hint_text")
    public String hintText;
    @SerializedName("progress")
    public int progress;
    /**
     * A boxed Boolean, so it stays null when the key is absent.
     */
    @SerializedName("is_self_cover")
    public Boolean isSelfCover;


    public boolean canRead() {
        return canRead == 1;
    }

    public boolean isShow() {
        return isShow == 1;
    }

    /**
     * Example: is_show 1 with can_read 0 gives true; is_show 0 gives false whatever can_read
     * holds.
     */
    public boolean isDisabled(){
        // 显示但是不可读 置灰显示
        return isShow() && !canRead();
    }

    public boolean isFinish() {
        return progress == 100;
    }

    /**
     * Only 1 to 99 counts; 0 and 100 give false, and 100 is reported by isFinish instead.
     */
    public boolean isProgress() {
        return progress < 100 && progress > 0;
    }

}
