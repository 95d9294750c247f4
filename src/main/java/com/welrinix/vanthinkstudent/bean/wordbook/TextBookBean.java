package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

/**
 * Holds only id and name. This id is an int, unlike the String in TextBookGradeBean.
 */
public class TextBookBean {
    @c_2("id")
    public int id;
    @c_2("name")
    public String name;

}
