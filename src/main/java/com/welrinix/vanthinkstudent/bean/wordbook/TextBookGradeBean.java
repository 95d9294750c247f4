package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

public class TextBookGradeBean {
    @c_2("ids")
    public String id;
    @c_2("parent_ids")
    public String parentIds;
    @c_2("name")
    public String name;

    /**
     * Returns the name alone, so anything that shows this object shows its name, or null if the
     * name is unset.
     */
    @Override
    public String toString() {
        return name;
    }
}
