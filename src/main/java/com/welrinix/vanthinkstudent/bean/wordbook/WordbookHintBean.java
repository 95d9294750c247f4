/*
 * Gson model of a level hint: status, text, an image URL, a starting WordLevelBean and a list of
 * ending ones. isLevelUp is true only when status is exactly 1.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordbookHintBean {
    @SerializedName("status")
    public int status;
    @SerializedName("text")
    public String text;
    @SerializedName("start")
    public WordLevelBean start;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("end")
    public List<WordLevelBean> end;

    public boolean isLevelUp() {
        return status == 1;
    }

    /**
     * toString returns name, which is null when the key was absent.
     */
    public static class WordLevelBean {
        @Override
        public String toString() {
            return name;
        }

        @SerializedName("name")
        public String name;
        @SerializedName("id")
        public int id;


    }
}
