package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

import java.util.List;

public class WordbookHintBean {
    @c_2("status")
    public int status;
    @c_2("text")
    public String text;
    @c_2("start")
    public WordLevelBean start;
    @c_2("image_url")
    public String imageUrl;
    @c_2("end")
    public List<WordLevelBean> end;

    /**
     * Only status 1 counts as a level up; 0 and any other code do not.
     */
    public boolean isLevelUp() {
        return status == 1;
    }

    /**
     * toString returns the name alone, so a displayed level shows just its name.
     */
    public static class WordLevelBean {
        @Override
        public String toString() {
            return name;
        }

        @c_2("name")
        public String name;
        @c_2("id")
        public int id;


    }
}
