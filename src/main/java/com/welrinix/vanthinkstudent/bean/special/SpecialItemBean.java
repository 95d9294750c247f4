package com.welrinix.vanthinkstudent.bean.special;

import b.h.b.x.c_2;

/**
 * Same keys as SpecialTestBankListBean minus testbanks, but id is an int here and a String there.
 */
public class SpecialItemBean {
    @c_2("es_synced")
    public int esSynced;
    /**
     * Declared as Object, so check its runtime type before use.
     */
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
    @c_2("name")
    public String name;
    @c_2("code")
    public String code;
    @c_2("is_active")
    public int isActive;
    @c_2("id")
    public int id;
    @c_2("forceDeleting")
    public boolean forceDeleting;

}
