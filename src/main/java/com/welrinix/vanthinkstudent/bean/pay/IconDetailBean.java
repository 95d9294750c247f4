/*
 * Gson target for a page of feature icons: route, display text, payment info, the user's VIP level
 * and word allowance, and a list of icons with their links.
 */
package com.welrinix.vanthinkstudent.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IconDetailBean {


    @SerializedName("route")
    public String route;

    @SerializedName("text")
    public String text;

    @SerializedName("payment_info")
    public String paymentInfo;

    @SerializedName("user_power")
    public UserPowerBean userPower;

    @SerializedName("icon")
    public List<IconBean> icon;

    public static class UserPowerBean {

        @SerializedName("vip_level")
        public int vipLevel;

        @SerializedName("allow_word")
        public int allowWord;
    }

    public static class IconBean {

        @SerializedName("name")
        public String name;

        @SerializedName("is_light")
        public boolean isLight;

        @SerializedName("module")
        public String module;

        @SerializedName("url")
        public String url;

        /**
         * Read from the camel-case key clickAble, unlike the snake-case keys around it.
         */
        @SerializedName("clickAble")
        public int clickable;

        @SerializedName("unable_text")
        public String unableText;

        @SerializedName("redirect_url")
        public String redirectUrl;

        /**
         * True only for 1; 0, any other number, or an absent key, which leaves 0, gives false.
         */
        public boolean isClickable() {
            return clickable == 1;
        }
    }
}
