/*
 * Gson-mapped pair of a type string and a reminder string, with no logic.
 */
package com.welrinix.vanthinkstudent.bean.home;

import com.google.gson.annotations.SerializedName;

public class ReminderBean {
    @SerializedName("type")
    public String type;
    @SerializedName("reminder")
    public String reminder;
}
