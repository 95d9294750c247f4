/*
 * Gson-mapped home page payload: two banners, an icon list, a clock flag, a refresh value, reading
 * and recommendation blocks, and a nested key holder. IconBean extends RouteBean, so every icon in
 * iconList or in a banner's list also carries the route, play and share fields.
 */
package com.welrinix.vanthinkstudent.bean.home;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.library.MyBookBean;
import com.welrinix.vanthinkstudent.bean.library.RecommendCourseBean;

import java.util.List;

public class HomePageBean {
    @SerializedName("banner")
    public Banner banner;
    @SerializedName("sub_banner")
    public Banner subBanner;
    @SerializedName("icon_list")
    public List<IconBean> iconList;
    @SerializedName("is_clock")
    public int isClock;
    @SerializedName("fresh_time")
    public long freshTime;
    @SerializedName("my_read")
    public MyBookBean myBook;
    @SerializedName("recommend")
    public RecommendCourseBean recommendBook;
    //百度apikey等信息
    @SerializedName("baidu")
    public BaiDu baidu;

    /**
     * Static fields are shared by every instance, and Gson skips statics, so code elsewhere must
     * set them itself.
     */
    public static String iconType = "";
    public static String reminder;

    /**
     * Only the value 1 counts as clocked; 0 or any other number gives false.
     */
    public boolean isClock() {
        return isClock == 1;
    }

    public static class BaiDu {
        @SerializedName("appId")
        public String appId;
        @SerializedName("apiKey")
        public String apiKey;
        @SerializedName("secretKey")
        public String secretKey;
    }

    public static class Banner {

        /**
         * Size holds the banner's height and width as plain integers.
         */
        @SerializedName("size")
        public Size size;
        @SerializedName("list")
        public List<IconBean> list;

        public static class Size {
            @SerializedName("height")
            public int height;
            @SerializedName("width")
            public int width;
        }
    }

    public static class IconBean extends RouteBean {

        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("type")
        public String type;
        @SerializedName("reminder")
        public String reminder;
        @SerializedName("name")
        public String name;
        @SerializedName("is_active")
        public int isActive;
        @SerializedName("beta")
        public int beta;
    }
}
