/*
 * Gson model of a class name plus a titled list of entries, each with a name and a cover URL.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordBookArrangementBean {
    /**
     * The JSON key is "class", a Java reserved word, so the field is named classRoom.
     */
    @SerializedName("class")
    public String classRoom;
    @SerializedName("text")
    public TextBean text;


    public static class TextBean {
        @SerializedName("title")
        public String title;
        @SerializedName("list")
        public List<TextInfoBean> list;


    }
    public static class TextInfoBean {
        @SerializedName("name")
        public String name;
        @SerializedName("cover_url")
        public String coverUrl;


    }
}
