/*
 * Gson-mapped routing data that subclasses such as HomePageBean.IconBean inherit: a route string,
 * a play flag, a hint text, and optional nested link and share blocks.
 */
package com.welrinix.vanthinkstudent.bean.home;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

public class RouteBean {
    @SerializedName("route")
    public String route;
    /**
     * Defaults to 1, so an item whose JSON lacks can_play still routes; canRoute is true only for
     * exactly 1.
     */
    @SerializedName("can_play")
    public int canPlay = 1;
    @SerializedName("hint_text")
    public String hintText = "";
    @SerializedName("wechat")
    public WechatBean wechat;
    @SerializedName("share")
    public ShareBean share;

    public boolean canRoute() {
        return canPlay == 1;
    }

    public static class WechatBean {
        @SerializedName("wechat_id")
        public String wechatId;
        @SerializedName("miniProgramType")
        public int miniProgramType;
        @SerializedName("path")
        public String path;
        @SerializedName("userName")
        public String userName;
        @SerializedName("universal_link")
        public String universalLink;
    }
}
