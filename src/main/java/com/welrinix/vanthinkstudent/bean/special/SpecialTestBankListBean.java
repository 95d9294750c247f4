/*
 * Gson model with the same label fields as SpecialItemBean, plus the test banks under it in
 * "testbanks". Here id is a String rather than an int, so ids from the two classes cannot be
 * compared directly.
 */
package com.welrinix.vanthinkstudent.bean.special;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;

import java.util.List;

public class SpecialTestBankListBean {
    /**
     * deletedAt is Object, so its Java type depends on the JSON value Gson reads.
     */
    @SerializedName("deleted_at")
    public Object deletedAt;
    @SerializedName("level")
    public int level;
    @SerializedName("parent_id")
    public int parentId;
    @SerializedName("power")
    public String power;
    @SerializedName("label_type_id")
    public int labelTypeId;
    @SerializedName("id")
    public String id;
    @SerializedName("code")
    public String code;
    @SerializedName("forceDeleting")
    public boolean forceDeleting;
    @SerializedName("name")
    public String name;
    @SerializedName("is_active")
    public int isActive;
    @SerializedName("es_synced")
    public int esSynced;
    @SerializedName("testbanks")
    public List<TestbankBean> testbanks;

}
