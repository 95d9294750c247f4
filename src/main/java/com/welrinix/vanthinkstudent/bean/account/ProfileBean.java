/*
 * Models the profile page data: the account, one banner, a row of icons and groups of text
 * entries, plus a refresh time. The banner, icon and text entries extend RouteBean, so each
 * carries whatever RouteBean defines alongside its own image, name, type and active flag. Icons
 * and text entries also carry a reminder value and an error message with its type. The two static
 * fields belong to no instance and are shared across the process.
 */
package com.welrinix.vanthinkstudent.bean.account;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.home.RouteBean;

import java.util.List;

public class ProfileBean {

    @SerializedName("account")
    public AccountBean account;
    @SerializedName("banner")
    public BannerBean banner;
    @SerializedName("icon_list")
    public List<IconBean> iconList;
    @SerializedName("text_list")
    public List<GroupTextBean> textList;
    @SerializedName("fresh_time")
    public long freshTime;

    /**
     * Static, so Gson skips these while parsing by default, and every ProfileBean shares the same
     * values.
     */
    public static int reminder = 0;
    public static String textType = "";

    public static class IconBean extends RouteBean {

        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("reminder")
        public int reminder;
        @SerializedName("is_active")
        public int isActive;
        @SerializedName("error_msg")
        public String errorMsg;
        @SerializedName("error_msg_type")
        public int errorMsgType;
    }

    public static class BannerBean extends RouteBean {

        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("is_active")
        public int isActive;
    }

    public static class GroupTextBean {

        @SerializedName("list")
        public List<TextBean> list;

    }

    public static class TextBean extends RouteBean {

        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
        @SerializedName("reminder")
        public int reminder;
        @SerializedName("is_active")
        public int isActive;

        @SerializedName("error_msg")
        public String errorMsg;
        @SerializedName("error_msg_type")
        public int errorMsgType;

        /**
         * Has no annotation and comes from no server key named here. The constructor sets it to
         * false, so it stays false unless the JSON has an isLast key or code sets it.
         */
        public boolean isLast;

        public TextBean(){
            isLast = false;
        }

        /**
         * Only a reminder of exactly 1 counts; 0 or 2 returns false.
         */
        public boolean haveReminder() {
            return reminder == 1;
        }
    }
}
