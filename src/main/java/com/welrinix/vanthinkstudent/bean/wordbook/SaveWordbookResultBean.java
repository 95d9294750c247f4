package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

public class SaveWordbookResultBean {
    @c_2("text")
    public String text;
    /**
     * The key this_word differs from the field name theWord; search by the key.
     */
    @c_2("this_word")
    public int theWord;
    @c_2("today_word")
    public int todayWord;
    @c_2("already_word")
    public int alreadyWord;
    @c_2("date")
    public String date;
    @c_2("share")
    public ShareBean share;
}
