/*
 * Gson-mapped homework header with an id, a name, share data, teacher details, finish and history
 * flags, a finished-student count, a type, and test banks grouped into titled lists.
 */
package com.welrinix.vanthinkstudent.bean.homework;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.List;

public class HomeInfoBean {
    @SerializedName("id")
    public int homeworkId;
    @SerializedName("name")
    public String homeworkName;
    @SerializedName("share")
    public ShareBean share;

    @SerializedName("teacher_id")
    public int teacherId;
    @SerializedName("teacher_name")
    public String teacherName;

    @SerializedName("is_finish")
    public int isFinish;
    @SerializedName("is_history")
    public int isHistory;

    @SerializedName("finished_student_count")
    public int finishStudentCount;

    @SerializedName("type")
    public HomeworkTypeBean homeworkTypeBean;

    public HomeworkTypeBean getType() {
        return homeworkTypeBean;
    }

    /**
     * Each entry is one titled group of test banks.
     */
    @SerializedName("testbanks")
    public List<TypeTestBankBean> list;

    /**
     * Only 1 means history; isFinish has no such helper and stays a raw int.
     */
    public boolean isHistory() {
        return isHistory == 1;
    }
}
