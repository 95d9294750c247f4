/*
 * Holds an account record read from JSON by Gson, with snake_case keys mapped onto fields and
 * nested type and user records. VIP status comes from vipLevel. Permission for spoken answers
 * follows the same check.
 */
package com.welrinix.lib.game.bean;

import com.google.gson.annotations.SerializedName;

public class AccountBean {

    @SerializedName("id")
    public int id;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("allow_word")
    public boolean allowWord;
    @SerializedName("grade_label_id")
    public int gradeLabelId;
    @SerializedName("grade_label_name")
    public String gradeLabelName;
    @SerializedName("vip_level")
    public int vipLevel;
    @SerializedName("head_url")
    public String headUrl;
    @SerializedName("type")
    public TypeBean type;
    @SerializedName("user")
    public UserBean user;
    @SerializedName("school_name")
    public String schoolName;
    @SerializedName("school_logo")
    public String schoolLogo;
    /**
     * The JSON key school_cover fills a field named adCover, not a school cover field.
     */
    @SerializedName("school_cover")
    public String adCover;
    @SerializedName("payment_info")
    public String paymentInfo;

    /**
     * Grants spoken answers exactly when isVip is true; no separate flag is read.
     */
    public boolean allowSpoken() {
        return isVip();
    }

    /**
     * Only the value 1 counts as VIP; a level of 0, 2 or any other number returns false.
     */
    public boolean isVip() {
        return vipLevel == 1;
    }

    public static class TypeBean {

        @SerializedName("id")
        public int id;
        @SerializedName("type_code")
        public String typeCode;
        @SerializedName("type_name")
        public String typeName;

    }

    public static class UserBean {

        @SerializedName("id")
        public int id;
        @SerializedName("username")
        public String name;
        @SerializedName("password")
        public String password;
        @SerializedName("phone")
        public String phone;
        @SerializedName("wechat_id")
        public String wechat;
        @SerializedName("qq_id")
        public String qq;
        @SerializedName("email")
        public String email;
        @SerializedName("wechat_qrcode")
        public String wechatQrcode;

    }
}
