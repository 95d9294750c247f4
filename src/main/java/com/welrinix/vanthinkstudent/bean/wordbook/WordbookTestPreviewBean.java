package com.welrinix.vanthinkstudent.bean.wordbook;

import b.h.b.x.c_2;

import java.util.List;

public class WordbookTestPreviewBean {
    @c_2("state")
    public int state;
    @c_2("msg")
    public String msg;
    @c_2("btn_title")
    public String btnTitle;
    @c_2("image_url")
    public ImageUrlBean imageUrl;
    /**
     * Key num_and_type_list is held in a field named data.
     */
    @c_2("num_and_type_list")
    public DataBean data;

    public static class ImageUrlBean {
        @c_2("pc")
        public String pc;
        @c_2("mobile")
        public String mobile;


    }

    public static class DataBean {
        /**
         * type_list is held in gameModeWithGameList and num_list in numArr. The numbers are kept
         * as strings.
         */
        @c_2("type_list")
        public List<GameTypeBean> gameModeWithGameList;
        @c_2("num_list")
        public List<String> numArr;

        public static class GameTypeBean {
            @c_2("name")
            public String name;
            @c_2("code")
            public String code;
        }
    }
}
