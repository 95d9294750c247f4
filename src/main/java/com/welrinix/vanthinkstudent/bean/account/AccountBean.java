/*
 * Maps account JSON into a user record with nested objects for login identity, personalization,
 * school, grade and reward totals. Gson fills each field from the snake_case key named in its
 * annotation. A nested object stays null when its key is absent. The only logic is isVip, which
 * reads vipLevel.
 */
package com.welrinix.vanthinkstudent.bean.account;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountBean {

    @SerializedName("id")
    public int id;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("head_url")
    public String headUrl;
    @SerializedName("pendant_url")
    public String pendantUrl;

    @SerializedName("user")
    public UserBean user;
    @SerializedName("individuation")
    public Individuation individuation;
    @SerializedName("school")
    public SchoolBean school;
    @SerializedName("grade")
    public GradeBean grade;
    @SerializedName("award")
    public AwardBean award;
    /**
     * Deserialized as an ArrayList; it stays null when the key is missing.
     */
    @SerializedName("app_names")
    public ArrayList<String> appNames;


    @SerializedName("payment_info")
    public String paymentInfo;
    @SerializedName("vip_level")
    public int vipLevel;
    @SerializedName("vip_icon")
    public String vipIcon;

    /**
     * Only level 1 counts: a vipLevel of 0, or any other value such as 2, returns false.
     */
    public boolean isVip() {
        return vipLevel == 1;
    }

    /**
     * Login identity; the JSON key username fills name, and qq_id and wechat_id fill qq and
     * wechat.
     */
    public static class UserBean {
        @SerializedName("id")
        public int id;
        @SerializedName("username")
        public String name;
        @SerializedName("email")
        public String email;

        @SerializedName("qq_id")
        public String qq;
        @SerializedName("wechat_id")
        public String wechat;
    }

    public static class Individuation {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("type")
        public String type;
    }

    public static class SchoolBean {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("logo")
        public String logo;
        @SerializedName("cover")
        public String cover;
        @SerializedName("code")
        public String code;
    }

    public static class GradeBean {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
    }

    /**
     * Reward totals, each with an icon URL string; the int counts default to 0 when their keys are
     * absent.
     */
    public static class AwardBean {

        @SerializedName("star_icon")
        public String starIcon;
        @SerializedName("coin_icon")
        public String coinIcon;
        @SerializedName("score_icon")
        public String scoreIcon;

        @SerializedName("star")
        public int star;
        @SerializedName("coin")
        public int coin;
        @SerializedName("score")
        public int score;
    }

}
