package com.welrinix.vanthinkstudent.bean.listening;

import b.h.b.x.c_2;

public class HistoryBean {

    /**
     * recordId is an int, as in ReportBean, while testbankId is a String.
     */
    @c_2("record_id")
    public int recordId;
    @c_2("testbank_id")
    public String testbankId;
    @c_2("back_img")
    public String backImg;
    @c_2("listen_level")
    public String listenLevel;
    @c_2("correct_rate")
    public String correctRate;
    @c_2("time")
    public String time;
    @c_2("name")
    public String name;

}
