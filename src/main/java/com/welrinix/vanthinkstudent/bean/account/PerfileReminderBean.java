/*
 * Pairs a type string with an int reminder value, both read from JSON keys of the same names.
 */
package com.welrinix.vanthinkstudent.bean.account;

import com.google.gson.annotations.SerializedName;

public class PerfileReminderBean {

    @SerializedName("type")
    public String type;
    @SerializedName("reminder")
    public int reminder;

}
