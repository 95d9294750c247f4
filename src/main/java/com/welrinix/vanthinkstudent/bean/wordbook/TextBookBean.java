/*
 * Textbook id and name, filled by Gson from "id" and "name".
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

public class TextBookBean {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

}
