package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

public class WordBookClassBean {
    /**
     * start_time and end_time are Object while created_at and updated_at are String, so check the
     * runtime type before use.
     */
    @c_2("start_time")
    public Object startTime;
    @c_2("created_at")
    public String createdAt;
    @c_2("jaldera_code")
    public String jalderaCode;
    @c_2("school_id")
    public int schoolId;
    @c_2("student_count")
    public int studentCount;
    @c_2("id")
    public int id;
    @c_2("is_active")
    public int isActive;
    @c_2("forceDeleting")
    public boolean forceDeleting;
    @c_2("end_time")
    public Object endTime;
    @c_2("name")
    public String name;
    @c_2("updated_at")
    public String updatedAt;
    @c_2("join_available")
    public int joinAvailable;
    @c_2("active_url")
    public String activeUrl;

    /**
     * Returns the name only, so any list or adapter that renders this object shows the class name.
     */
    @Override
    public String toString() {
        return name;
    }
}
