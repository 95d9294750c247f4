/*
 * Gson model for one selectable individuality item: its id, name, url and type, plus a default
 * flag and a selection flag.
 */
package com.welrinix.vanthinkstudent.bean.individuality;

import com.google.gson.annotations.SerializedName;

public class IndividualityBean {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
    @SerializedName("type")
    public String type;
    /**
     * An integer flag read as is from is_default, while is_select is a boolean.
     */
    @SerializedName("is_default")
    public int is_default;
    @SerializedName("is_select")
    public boolean is_select;

}
