package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

public class WorkbookProgressBean {
    /**
     * Each check is true only for exactly 1; the 0 default and any other value read as false.
     */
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

    @c_2("learn_now")
    public int learnNow;
    @c_2("is_system")
    public int isSystem;
    @c_2("count")
    public int count;
    @c_2("three")
    public int three;
    /**
     * An int with no null state, so an absent id reads as 0.
     */
    @c_2("homework_id")
    public int homeworkId;
    @c_2("label_name")
    public String labelName;
    @c_2("one")
    public int one;
    @c_2("is_update")
    public int isUpdate;
    @c_2("is_delete")
    public int isDelete;
}
