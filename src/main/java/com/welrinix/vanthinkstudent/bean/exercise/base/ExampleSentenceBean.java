/*
 * Holds one example sentence with its explanation and author, read by Gson from the sentence,
 * sentence_explain and sentence_author keys.
 */
package com.welrinix.vanthinkstudent.bean.exercise.base;

import com.google.gson.annotations.SerializedName;

/**
 * 例句
 */

public class ExampleSentenceBean {
    @SerializedName("sentence")
    public String sentence;
    @SerializedName("sentence_explain")
    public String explain;
    @SerializedName("sentence_author")
    public String author;
}
