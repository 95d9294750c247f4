/*
 * Base for exercise items, adding a JSON id and a nullable result to what IndexBean provides.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public abstract class ItemBean extends IndexBean {

    @SerializedName(value = "id")
    public int id;
    @Nullable
    public ResultBean result;
}
