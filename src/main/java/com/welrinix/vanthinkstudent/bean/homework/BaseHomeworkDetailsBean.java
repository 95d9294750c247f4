/*
 * Holds one homework's details as Gson reads them from JSON: the homework type, a list of items of
 * type T, and share and finish fields.
 */
package com.welrinix.vanthinkstudent.bean.homework;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class BaseHomeworkDetailsBean<T> {
    /**
     * Static, so Gson skips it by default.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("type")
    public HomeworkTypeBean homeworkTypeBean;
    /**
     * Gson fills T only when given the full generic type, such as through a TypeToken.
     */
    @SerializedName("testbanks")
    public List<T> list;

    @SerializedName("share_id")
    public int shareId;
    @SerializedName("share_type")
    public String shareType;
    @SerializedName("is_finish")
    public boolean isFinish;

    @SerializedName("finished_student_count")
    public int finishStudentCount;

    @SerializedName("can_share")
    public boolean canShare;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
