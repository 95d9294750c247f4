/*
 * Gson model with a hint text and an integer finish flag.
 */
package com.welrinix.vanthinkstudent.bean.listening;

import com.google.gson.annotations.SerializedName;

public class LevelDetailBean {

    @SerializedName("hint")
    public String hint;
    @SerializedName("is_finish")
    public int isFinish;

}
