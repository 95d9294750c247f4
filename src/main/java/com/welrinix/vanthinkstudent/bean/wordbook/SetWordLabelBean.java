/*
 * Holds one int that Gson reads from "has_teacher".
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

public class SetWordLabelBean {
    @SerializedName("has_teacher")
    public int hasTeacher;


}
