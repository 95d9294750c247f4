package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

public class SaveStarWordBean {
    @c_2("id")
    public int id;
    @c_2("is_star")
    public int isStar;

    /**
     * Argument order is id, then isStar. Both are ints, so swapping them still compiles.
     */
    public SaveStarWordBean(int id, int isStar) {
        this.id = id;
        this.isStar = isStar;
    }
}
