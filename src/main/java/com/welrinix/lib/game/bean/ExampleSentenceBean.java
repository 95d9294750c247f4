/*
 * Carries one example sentence from JSON. The key explain fills wordExplain, while
 * sentence_explain fills explain.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 例句
 */

public class ExampleSentenceBean {

    @SerializedName("explain")
    public String wordExplain;

    @SerializedName("sentence_author")
    public String author;

    @SerializedName("sentence")
    public String sentence;

    @SerializedName("sentence_explain")
    public String explain;
}
