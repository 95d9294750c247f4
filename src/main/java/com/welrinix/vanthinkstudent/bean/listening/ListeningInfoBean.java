package com.welrinix.vanthinkstudent.bean.listening;

import b.h.b.x.c_2;

public class ListeningInfoBean {

    @c_2("game_type")
    public String gameType;
    @c_2("mobile_img")
    public String mobileImg;
    @c_2("level_text")
    public String levelText;
    @c_2("history_text")
    public String historyText;
    @c_2("rank_text")
    public String rankText;
    @c_2("level_img")
    public String levelImg;
    @c_2("history_img")
    public String historyImg;
    @c_2("rank_img")
    public String rankImg;
    @c_2("author")
    public String author;
    /**
     * Only these two are ints and read 0 when unset; all other fields are Strings, null when
     * unset.
     */
    @c_2("pass_count")
    public int passCount;
    @c_2("total_time")
    public int totalTime;

}
