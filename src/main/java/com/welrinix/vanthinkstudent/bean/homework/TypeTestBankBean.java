/*
 * Titled group of test banks; HomeInfoBean keeps a list of these under testbanks.
 */
package com.welrinix.vanthinkstudent.bean.homework;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TypeTestBankBean {
    @SerializedName("title")
    public String title;
    @SerializedName("list")
    public List<TestbankBean> testbankBeans;
}
