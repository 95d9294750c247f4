/*
 * Gson model pairing a coin count with hint text, read from "coin" and "hint_text".
 */
package com.welrinix.vanthinkstudent.bean.reward;

import com.google.gson.annotations.SerializedName;

public class CoinBean {
    @SerializedName("coin")
    public int coin;
    @SerializedName("hint_text")
    public String hintText;
}
