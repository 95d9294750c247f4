/*
 * Holds one item from JSON with explanation, audio, text, word, id, type and image. isComplete has
 * no SerializedName and starts false.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

public class MgItemBean {

    @SerializedName("explain")
    public String explain;
    @SerializedName("audio_url")
    public String audio;
    @SerializedName("text")
    public String text;
    @SerializedName("word")
    public String word;
    @SerializedName("id")
    public long id;
    @SerializedName("type")
    public String type;
    @SerializedName("image_url")
    public String imageUrl;

    public boolean isComplete;
}
