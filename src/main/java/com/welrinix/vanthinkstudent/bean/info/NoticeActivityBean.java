/*
 * Gson model for an activity notice, nested three levels deep: an image with its size, a close
 * button with its own image and position, and a route string.
 */
package com.welrinix.vanthinkstudent.bean.info;

import com.google.gson.annotations.SerializedName;

public class NoticeActivityBean {

    @SerializedName("image")
    public ImageBean image;
    @SerializedName("route")
    public String route;

    public static class ImageBean {

        @SerializedName("url")
        public String url;
        @SerializedName("height")
        public int height;
        @SerializedName("width")
        public int width;
        @SerializedName("close_button")
        public CloseButtonBean closeButton;

        public static class CloseButtonBean {

            @SerializedName("url")
            public String url;
            @SerializedName("location")
            public LocationBean location;

            public static class LocationBean {

                /**
                 * The close-button coordinates arrive as strings, so callers must parse them
                 * before using them as numbers.
                 */
                @SerializedName("x")
                public String x;
                @SerializedName("y")
                public String y;
            }
        }
    }
}
