package com.welrinix.vanthinkstudent.bean.special;

import b.h.b.x.c_2;

import com.welrinix.vanthinkstudent.bean.homework.TestbankBean;

import java.util.List;

public class SpecialTestBankListBean {
    @c_2("deleted_at")
    public Object deletedAt;
    @c_2("level")
    public int level;
    @c_2("parent_id")
    public int parentId;
    @c_2("power")
    public String power;
    @c_2("label_type_id")
    public int labelTypeId;
    /**
     * A String here but an int in SpecialItemBean, so ids from the two beans cannot be compared
     * directly.
     */
    @c_2("id")
    public String id;
    @c_2("code")
    public String code;
    @c_2("forceDeleting")
    public boolean forceDeleting;
    @c_2("name")
    public String name;
    @c_2("is_active")
    public int isActive;
    @c_2("es_synced")
    public int esSynced;
    @c_2("testbanks")
    public List<TestbankBean> testbanks;

}
