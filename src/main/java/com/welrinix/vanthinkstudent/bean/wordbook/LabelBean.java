package com.welrinix.vanthinkstudent.bean.wordbook;

import b.f.b.x.c_2;

public class LabelBean {

    @c_2(value = "name")
    public String name;

    @c_2(value = "id")
    public int id;

    public LabelBean() {
    }

    /**
     * Returns name, or null when the label has no name.
     */
    @Override
    public String toString() {
        return name;
    }
}
