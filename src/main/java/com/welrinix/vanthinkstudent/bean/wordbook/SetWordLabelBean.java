package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

public class SetWordLabelBean {
    /**
     * A plain int flag; nothing here turns it into a boolean.
     */
    @c_2("has_teacher")
    public int hasTeacher;


}
