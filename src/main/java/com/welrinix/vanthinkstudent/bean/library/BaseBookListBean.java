/*
 * Gson model for one labelled group of book bills; MyBookBean reuses it unchanged.
 */
package com.welrinix.vanthinkstudent.bean.library;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseBookListBean {

    @SerializedName("label_id")
    public int labelId;
    @SerializedName("label_name")
    public String labelName;
    @SerializedName("book_bill_list")
    public List<BookBillBean> bookBillList;
}
