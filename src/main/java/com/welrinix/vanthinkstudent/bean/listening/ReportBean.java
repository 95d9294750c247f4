package com.welrinix.vanthinkstudent.bean.listening;

import b.h.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

public class ReportBean {

    @c_2("record_id")
    public int recordId;
    /**
     * correctRate is annotated with correct_rate_and_level, unlike the correct_rate in
     * HistoryBean.
     */
    @c_2("correct_rate_and_level")
    public String correctRate;
    @c_2("student_level")
    public String studentLevel;
    /**
     * All three times are Strings; parse them before any arithmetic.
     */
    @c_2("now_time")
    public String nowTime;
    @c_2("all_time")
    public String allTime;
    @c_2("today_time")
    public String todayTime;
    @c_2("fail")
    public String fail;
    @c_2("share")
    public ShareBean share;

}
