/*
 * Gson target for VIP card purchase details: a limit URL, texts, the user's power and a list of
 * purchasable options with their parts, name, price and discount.
 */
package com.welrinix.vanthinkstudent.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipCardDetailBean {


    @SerializedName("limit_url")
    public String limitUrl;

    @SerializedName("text")
    public String text;

    @SerializedName("payment_info")
    public String paymentInfo;

    @SerializedName("user_power")
    public UserPowerBean userPower;

    @SerializedName("buy_detail")
    public List<BuyDetailBean> buyDetail;

    /**
     * Same fields as IconDetailBean.UserPowerBean, but a separate type, so the two are not
     * interchangeable.
     */
    public static class UserPowerBean {
        @SerializedName("vip_level")
        public int vipLevel;

        @SerializedName("allow_word")
        public int allowWord;
    }


    public static class BuyDetailBean {

        @SerializedName("part")
        public List<String> part;

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        /**
         * Read as a float, while discounts stays a string.
         */
        @SerializedName("price")
        public float price;

        @SerializedName("discounts")
        public String discounts;

    }
}
