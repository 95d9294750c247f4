package com.welrinix.vanthinkstudent.bean.library;

import b.h.b.x.c_2;

import java.util.List;

public class AiBookBean extends BookBean {

    /**
     * Held as one String despite the plural annotation; nothing here splits it.
     */
    @c_2("sections")
    public String section;
    @c_2("status")
    public String status;
    @c_2("homework_list")
    public List<Homework> homeworkList;

    public static class Homework {

        @c_2("id")
        public String id;
        @c_2("name")
        public String name;
    }

}
