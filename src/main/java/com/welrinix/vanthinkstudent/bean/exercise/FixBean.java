/*
 * Pairs a word with an integer tag; convert() turns a null word into "" and otherwise collapses
 * whitespace and trims.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import com.google.gson.annotations.SerializedName;

public class FixBean implements ExerciseConvert {

    @SerializedName(value = "word")
    public String word;
    @SerializedName(value = "tag")
    public int tag;

    @Override
    public void convert() {
        this.word = this.word == null ? "" : this.word.replaceAll("\\s+", " ").trim();
    }
}
