package com.welrinix.vanthinkstudent.bean.listening;

import b.h.b.x.c_2;

/**
 * The accessors sit above the int fields they read.
 */
public class ListeningLevelBean {

    /**
     * Each helper is true only for exactly 1; 0, negatives and any other value are false.
     */
    public boolean isActive() {
        return isActive == 1;
    }

    public boolean isDisplay() {
        return isDisplay == 1;
    }

    public boolean isLearnNow() {
        return learnNow == 1;
    }

    @c_2("id")
    public int id;
    @c_2("name")
    public String name;
    @c_2("is_active")
    public int isActive;
    @c_2("is_display")
    public int isDisplay;
    @c_2("learn_now")
    public int learnNow;
    @c_2("not_active_hint")
    public String notActiveHint;
    @c_2("back_img")
    public String backImg;
    @c_2("back_name")
    public String backName;
    @c_2("recommend_grade")
    public String recommendGrade;
    @c_2("select_hint")
    public String selectHint;
    @c_2("audition_url")
    public String auditionUrl;

}
