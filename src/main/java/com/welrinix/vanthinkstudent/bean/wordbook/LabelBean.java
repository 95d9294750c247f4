/*
 * Gson model of a label with an id and a name, where toString returns the name so the label can be
 * listed as text.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

public class LabelBean {

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "id")
    public int id;

    public LabelBean() {
    }

    @Override
    public String toString() {
        return name;
    }
}
