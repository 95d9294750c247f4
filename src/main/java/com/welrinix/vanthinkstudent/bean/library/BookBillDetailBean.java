package com.welrinix.vanthinkstudent.bean.library;

import b.h.b.x.c_2;

import java.util.List;

public class BookBillDetailBean {

    @c_2("pl")
    public Pl pl;
    @c_2("item_count")
    public String itemCount;
    @c_2("book_list")
    public List<BookBean> bookList;
    @c_2("name")
    public String name;
    @c_2("description")
    public String description;
    @c_2("img_url")
    public String imgUrl;
    /**
     * Boxed Booleans stay null unless assigned; unboxing a null one throws NullPointerException.
     */
    @c_2("authority")
    public Boolean authority;
    @c_2("authority_next")
    public Boolean authorityNext;

    /**
     * A separate type from AiDetailBean.Pl, though the two have the same shape.
     */
    public static class Pl {

        @c_2("resource_id")
        public String resourceId;
    }

}
