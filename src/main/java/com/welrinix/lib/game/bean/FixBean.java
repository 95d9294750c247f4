/*
 * Pairs a word with an integer tag, both read from JSON.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

public class FixBean {

    @SerializedName("word")
    public String word;
    @SerializedName("tag")
    public int tag;

}
