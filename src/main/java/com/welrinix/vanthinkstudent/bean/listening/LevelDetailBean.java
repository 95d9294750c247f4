package com.welrinix.vanthinkstudent.bean.listening;

import b.h.b.x.c_2;

public class LevelDetailBean {

    @c_2("hint")
    public String hint;
    /**
     * An int flag with no helper; the other beans treat only 1 as true.
     */
    @c_2("is_finish")
    public int isFinish;

}
