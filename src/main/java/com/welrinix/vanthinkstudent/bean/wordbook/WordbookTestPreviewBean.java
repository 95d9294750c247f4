/*
 * Gson model of a test preview: state, message, button title, pc and mobile image URLs, and a
 * DataBean listing game types (each with a name and a code) and number options as strings.
 */
package com.welrinix.vanthinkstudent.bean.wordbook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordbookTestPreviewBean {
    @SerializedName("state")
    public int state;
    @SerializedName("msg")
    public String msg;
    @SerializedName("btn_title")
    public String btnTitle;
    @SerializedName("image_url")
    public ImageUrlBean imageUrl;
    /**
     * The field data reads "num_and_type_list"; inside it, gameModeWithGameList reads "type_list"
     * and numArr reads "num_list".
     */
    @SerializedName("num_and_type_list")
    public DataBean data;

    public static class ImageUrlBean {
        @SerializedName("pc")
        public String pc;
        @SerializedName("mobile")
        public String mobile;


    }

    public static class DataBean {
        @SerializedName("type_list")
        public List<GameTypeBean> gameModeWithGameList;
        @SerializedName("num_list")
        public List<String> numArr;

        public static class GameTypeBean {
            @SerializedName("name")
            public String name;
            @SerializedName("code")
            public String code;
        }
    }
}
