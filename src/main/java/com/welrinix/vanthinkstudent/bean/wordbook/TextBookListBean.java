package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

import java.util.List;

public class TextBookListBean {
    @c_2("total")
    public int total;
    @c_2("list")
    public List<TextbookInfo> list;


    public static class TextbookInfo {
        @c_2("title")
        public String title;
        @c_2("list")
        public List<TextbookItem> list;

        /**
         * isChecked has no key annotation and starts false. It holds selection state on the client
         * side.
         */
        public boolean isChecked = false;

        /**
         * Takes a boxed Boolean, so passing null throws a NullPointerException when it is unboxed.
         */
        public void changeSelect(Boolean checked) {
            isChecked = checked;
        }

    }

    public static class TextbookItem {
        @c_2("id")
        public int id;
        @c_2("parent_id")
        public int parentId;
        @c_2("name")
        public String name;
        @c_2("cover_url")
        public String coverUrl;
        public boolean isChecked = false;

    }
}
