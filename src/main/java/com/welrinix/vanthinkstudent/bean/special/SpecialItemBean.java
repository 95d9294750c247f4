/*
 * Gson model of one labelled item: name, code, level, parent id, label type, and active and sync
 * flags. deletedAt is typed Object, so Gson's default handling stores whatever JSON value arrives,
 * such as null, a String, or a Double for numbers.
 */
package com.welrinix.vanthinkstudent.bean.special;

import com.google.gson.annotations.SerializedName;

public class SpecialItemBean {
    @SerializedName("es_synced")
    public int esSynced;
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
    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;
    @SerializedName("is_active")
    public int isActive;
    @SerializedName("id")
    public int id;
    @SerializedName("forceDeleting")
    public boolean forceDeleting;

}
