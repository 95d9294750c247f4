/*
 * AccountBean data with an extra success text read from "success_text".
 */
package com.welrinix.vanthinkstudent.bean.pay;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;

public class PayVerificationBean extends AccountBean {

    @SerializedName("success_text")
    public String successText;
}
