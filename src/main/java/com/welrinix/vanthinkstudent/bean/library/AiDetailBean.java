package com.welrinix.vanthinkstudent.bean.library;

import b.h.b.x.c_2;

import java.util.List;

public class AiDetailBean {

    /**
     * Both counts are Strings, not ints, so parse them before comparing or adding.
     */
    @c_2("item_count")
    public String itemCount;
    @c_2("count")
    public String count;
    @c_2("list")
    public List<AiBookBean> bookList;
    @c_2("name")
    public String name;
    @c_2("img_url")
    public String imgUrl;
    @c_2("description")
    public String description;
    @c_2("pl")
    public Pl pl;

    public static class Pl {

        @c_2("resource_id")
        public String resourceId;
    }

}
