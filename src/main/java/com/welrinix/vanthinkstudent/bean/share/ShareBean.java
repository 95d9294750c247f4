/*
 * Gson model of share settings: share text, a type string that picks between a nested web page
 * (WebBean) or image (ImageBean) payload, and title, scene and mini-program fields. canShare,
 * isImageType and isWebPageType turn the raw int and string into checks, and the toString methods
 * print a subset of the fields.
 */
package com.welrinix.vanthinkstudent.bean.share;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ShareBean {
    /**
     * True only when canShare is exactly 1; 0, 2 or a missing key all give false.
     */
    public boolean canShare() {
        return canShare == 1;
    }

    @SerializedName("share_text")
    public String shareText;
    @SerializedName("can_share")
    public int canShare;
    @SerializedName("type")
    public String type;
    @SerializedName("web")
    public WebBean web;
    @SerializedName("image")
    public ImageBean img;
    @SerializedName("activity_title")
    public String activityTitle;

    @SerializedName("scene")
    public int scene;
    @SerializedName("userName")
    public String userName;
    @SerializedName("universal_link")
    public String universalLink;
    @SerializedName("miniProgramType")
    public int miniProgramType;
    @SerializedName("wechat_id")
    public String wechatId;

    /**
     * TextUtils.equals is null-safe, so a null type returns false; the match is case-sensitive, so
     * "Image" does not count.
     */
    public boolean isImageType() {
        return TextUtils.equals(type, "image");
    }

    public boolean isWebPageType() {
        return TextUtils.equals(type, "web");
    }

    @Override
    public String toString() {
        // Prints only type, canShare, shareText, web and img; activityTitle, scene and the
        // remaining fields are left out.
        return "ShareBean{" +
                "type='" + type + '\'' +
                ", canShare=" + canShare +
                ", shareText='" + shareText + '\'' +
                ", web=" + web +
                ", img=" + img +
                '}';
    }

    /**
     * Web page payload; its toString leaves out shareType and shareContent.
     */
    public static class WebBean {
        @SerializedName("share_type")
        public String shareType;
        @SerializedName("share_content")
        public String shareContent;
        @SerializedName("description")
        public String des;
        @SerializedName("title")
        public String title;
        @SerializedName("webpage_url")
        public String url;
        @SerializedName("thumb_data")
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
        @SerializedName("share_type")
        public String shareType;
        @SerializedName("image_url")
        public String imageUrl;
        @SerializedName("share_id")
        public String shareId;
        @SerializedName("share_content")
        public String shareContent;
        @SerializedName("unsave_local")
        public int unsaveLocal; // 0 need 显示保存 水印  1 not need 不显示保存，水印

        /**
         * Returns true only for 0, so any nonzero unsaveLocal, not just 1, gives false.
         */
        public boolean showSaveLogo() {
            return unsaveLocal == 0;
        }
    }
}
