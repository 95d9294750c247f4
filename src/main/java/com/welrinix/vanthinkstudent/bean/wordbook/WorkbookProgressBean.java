/*
 * Gson model of word-book progress: counts, a homework id, a label name and four int flags.
 * isDelete, isLearnNow, isSystem and isUpdate each return true only when their flag is exactly 1,
 * so 0, a missing key or any other number reads as false.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

public class WorkbookProgressBean {
    public boolean isDelete() {
        return isDelete == 1;
    }

    public boolean isLearnNow() {
        return learnNow == 1;
    }

    public boolean isSystem() {
        return isSystem == 1;
    }

    public boolean isUpdate() {
        return isUpdate == 1;
    }

    @SerializedName("learn_now")
    public int learnNow;
    @SerializedName("is_system")
    public int isSystem;
    @SerializedName("count")
    public int count;
    @SerializedName("three")
    public int three;
    @SerializedName("homework_id")
    public int homeworkId;
    @SerializedName("label_name")
    public String labelName;
    @SerializedName("one")
    public int one;
    @SerializedName("is_update")
    public int isUpdate;
    @SerializedName("is_delete")
    public int isDelete;
}
