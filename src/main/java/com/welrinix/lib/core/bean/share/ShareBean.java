/*
 * Gson model of a share request, where the type string chooses between a web-page payload and an
 * image payload, each held in its own nested class. The helper methods turn the integer flag and
 * the type string into booleans. ShareRepository uses isImageType to decide whether it reads img
 * or web.
 */
package com.welrinix.lib.core.bean.share;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ShareBean {

    @SerializedName("type")
    public String type;

    @SerializedName("can_share")
    public int canShare;

    @SerializedName("share_text")
    public String shareText;

    @SerializedName("activity_title")
    public String activityTitle;

    @SerializedName("scene")
    public int scene;

    @SerializedName("web")
    public WebBean web;

    @SerializedName("image")
    public ImageBean img;

    /**
     * Only the value 1 counts as shareable; 0 or any other number gives false.
     */
    public boolean canShare() {
        return canShare == 1;
    }

    /**
     * TextUtils.equals accepts a null type and returns false, so a missing "type" key makes both
     * type checks false.
     */
    public boolean isImageType() {
        return TextUtils.equals(type, "image");
    }

    public boolean isWebPageType() {
        return TextUtils.equals(type, "web");
    }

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

    /**
     * Payload for sharing a web page; the JSON key "description" fills des and "webpage_url" fills
     * url.
     */
    public static class WebBean {
        @SerializedName("description")
        public String des;

        @SerializedName("title")
        public String title;

        @SerializedName("webpage_url")
        public String url;

        @SerializedName("thumb_data")
        public String thumbData;

        @SerializedName("share_type")
        public String shareType;

        @SerializedName("share_content")
        public String shareContent;

        /**
         * Leaves out shareType and shareContent, so the log shows only the display fields.
         */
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

    /**
     * Payload for sharing an image; shareId stays a string and goes unchanged into the
     * share-picture request.
     */
    public static class ImageBean {
        @SerializedName("share_type")
        public String shareType;

        @SerializedName("share_content")
        public String shareContent;

        @SerializedName("image_url")
        public String imageUrl;

        @SerializedName("share_id")
        public String shareId;
    }
}
