/*
 * Carries two int flags for a school type, read from JSON, with no logic to interpret them.
 */
package com.welrinix.vanthinkstudent.bean.account;

import com.google.gson.annotations.SerializedName;

public class SchoolTypeBean {

    @SerializedName("is_c")
    public int isC;
    @SerializedName("can_change_phone")
    public int canChangePhone;//是否允许绑定手机号 0不允许,1允许
}
