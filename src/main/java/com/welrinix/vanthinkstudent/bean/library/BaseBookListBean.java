package com.welrinix.vanthinkstudent.bean.library;

import b.h.b.x.c_2;

import java.util.List;

/**
 * Base for MyBookBean, which adds no fields of its own.
 */
public class BaseBookListBean {

    @c_2("label_id")
    public int labelId;
    @c_2("label_name")
    public String labelName;
    @c_2("book_bill_list")
    public List<BookBillBean> bookBillList;
}
