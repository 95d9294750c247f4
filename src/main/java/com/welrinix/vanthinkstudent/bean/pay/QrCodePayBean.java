/*
 * Gson target for QR-code payment: a WeChat and an Alipay entry, each with a trade number and code
 * URL, plus display text. The two nested types share a shape but are distinct classes.
 */
package com.welrinix.vanthinkstudent.bean.pay;

import com.google.gson.annotations.SerializedName;

public class QrCodePayBean {

    @SerializedName("wechat")
    public WechatBean wechat;

    @SerializedName("alipay")
    public AlipayBean alipay;

    @SerializedName("text")
    public String text;

    public static class WechatBean {

        @SerializedName("out_trade_no")
        public String outTradeNo;

        @SerializedName("code_url")
        public String codeUrl;
    }

    public static class AlipayBean {

        @SerializedName("out_trade_no")
        public String outTradeNo;

        @SerializedName("code_url")
        public String codeUrl;
    }
}
