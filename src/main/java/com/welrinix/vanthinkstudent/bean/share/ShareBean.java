package com.welrinix.vanthinkstudent.bean.share;

import android.text.TextUtils;

import b.h.b.x.c_2;

public class ShareBean {
    /**
     * Sharing is enabled only for exactly 1; 0 and every other number disable it.
     */
    public boolean canShare() {
        return canShare == 1;
    }

    @c_2("share_text")
    public String shareText;
    @c_2("can_share")
    public int canShare;
    @c_2("type")
    public String type;
    @c_2("web")
    public WebBean web;
    @c_2("image")
    public ImageBean img;
    @c_2("activity_title")
    public String activityTitle;

    @c_2("scene")
    public int scene;
    @c_2("userName")
    public String userName;
    @c_2("universal_link")
    public String universalLink;
    @c_2("miniProgramType")
    public int miniProgramType;
    @c_2("wechat_id")
    public String wechatId;

    /**
     * Types are matched in lowercase ("image", "web") and case-sensitively, unlike
     * WeChatShareBean, which expects "Image" and "Webpage".
     */
    public boolean isImageType() {
        return TextUtils.equals(type, "image");
    }

    public boolean isWebPageType() {
        return TextUtils.equals(type, "web");
    }

    /**
     * Prints only type, canShare, shareText, web and img; title, scene, userName, links and ids
     * are left out.
     */
    @Override
    public String toString() {
        return "ShareBean{" +
                "type='" + type + '\'' +
                ", canShare=" + canShare +
                ", shareText='" + shareText + '\'' +
                ", web=" + web +
                ", img=" + img +
                '}';
    }

    public static class WebBean {
        @c_2("share_type")
        public String shareType;
        @c_2("share_content")
        public String shareContent;
        @c_2("description")
        public String des;
        @c_2("title")
        public String title;
        @c_2("webpage_url")
        public String url;
        @c_2("thumb_data")
        public String thumbData;

        @Override
        public String toString() {
            return "WebBean{" +
                    "des='" + des + '\'' +
                    ", title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    ", thumbData='" + thumbData + '\'' +
                    '}';
        }
    }

    public static class ImageBean {
        @c_2("share_type")
        public String shareType;
        @c_2("image_url")
        public String imageUrl;
        @c_2("share_id")
        public String shareId;
        @c_2("share_content")
        public String shareContent;
        @c_2("unsave_local")
        public int unsaveLocal; // 0 need 显示保存 水印  1 not need 不显示保存，水印

        /**
         * True only for 0. Per the field comment, 1 hides saving and the watermark, and any other
         * value also returns false here.
         */
        public boolean showSaveLogo() {
            return unsaveLocal == 0;
        }
    }
}
