/*
 * Tag and word pair whose convert strips "{}" and collapses whitespace in word, which must be
 * non-null.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import com.google.gson.annotations.SerializedName;

//FixBean表示{}中，已经答对的答案
public class FixBean implements ExerciseConvert {
    @SerializedName("tag")
    public int tag;
    @SerializedName("word")
    public String word;

    @Override
    public void convert() {
        String alterSentence = word.replace("{}", "");
        word = alterSentence.replaceAll("\\s+", " ").trim();
    }
}
