package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

import java.util.List;

public class WordBookArrangementBean {
    /**
     * The key class is a Java keyword, so the field needs another name.
     */
    @c_2("class")
    public String classRoom;
    @c_2("text")
    public TextBean text;


    public static class TextBean {
        @c_2("title")
        public String title;
        @c_2("list")
        public List<TextInfoBean> list;


    }
    public static class TextInfoBean {
        @c_2("name")
        public String name;
        @c_2("cover_url")
        public String coverUrl;


    }
}
