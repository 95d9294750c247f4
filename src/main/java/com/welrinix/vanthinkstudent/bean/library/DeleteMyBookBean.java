package com.welrinix.vanthinkstudent.bean.library;

import b.h.b.x.c_2;

public class DeleteMyBookBean {

    /**
     * The field and annotation spellings differ from each other; keep the annotation exactly as
     * written.
     */
    @c_2("isSeccuse")
    public boolean is_seccuss;

}
