package com.welrinix.vanthinkstudent.bean.individuality;

import b.h.b.x.c_2;

/**
 * Flags differ in type: is_default is an int, is_select a boolean.
 */
public class IndividualityBean {

    @c_2("id")
    public int id;
    @c_2("name")
    public String name;
    @c_2("url")
    public String url;
    @c_2("type")
    public String type;
    @c_2("is_default")
    public int is_default;
    @c_2("is_select")
    public boolean is_select;

}
