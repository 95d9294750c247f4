package com.welrinix.vanthinkstudent.bean.pay;

import com.google.gson.annotations.SerializedName;

/**
 * The server-signed fields of a WeChat pay request, plus the order's trade number.
 */
public class WeChatOrderBean {
    @SerializedName("appid")
    public String appid;
    @SerializedName("partnerid")
    public String partnerid;
    @SerializedName("prepayid")
    public String prepayid;
    @SerializedName("noncestr")
    public String noncestr;
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("package")
    public String packageX;
    @SerializedName("sign")
    public String sign;
    @SerializedName("out_trade_no")
    public String outTradeNo;
}
