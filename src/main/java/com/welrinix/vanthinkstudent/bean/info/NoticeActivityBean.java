package com.welrinix.vanthinkstudent.bean.info;

import b.h.b.x.c_2;

public class NoticeActivityBean {

    @c_2("image")
    public ImageBean image;
    @c_2("route")
    public String route;

    public static class ImageBean {

        @c_2("url")
        public String url;
        /**
         * Height and width are ints and read 0 when never set.
         */
        @c_2("height")
        public int height;
        @c_2("width")
        public int width;
        @c_2("close_button")
        public CloseButtonBean closeButton;

        public static class CloseButtonBean {

            @c_2("url")
            public String url;
            @c_2("location")
            public LocationBean location;

            public static class LocationBean {

                /**
                 * Position values are Strings, unlike the int height and width, so callers must
                 * parse them.
                 */
                @c_2("x")
                public String x;
                @c_2("y")
                public String y;
            }
        }
    }
}
