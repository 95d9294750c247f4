/*
 * Turns a raw String map of payment results into typed fields: resultStatus and memo are copied as
 * they are, and result is parsed as JSON into a nested ResultBean holding the
 * alipay_trade_app_pay_response details and the signature.
 */
package com.welrinix.vanthinkstudent.bean.pay;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PayResult {

    @SerializedName("resultStatus")
    public String resultStatus;

    @SerializedName("result")
    public ResultBean result;

    @SerializedName("memo")
    public String memo;


    /**
     * A null map leaves every field null. Keys match case-sensitively, and any other key is
     * ignored.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                // Uses a fresh Gson per call; a null value gives null, and malformed JSON throws
                // JsonSyntaxException out of the constructor.
                result = new Gson().fromJson(rawResult.get(key), ResultBean.class);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // ResultBean defines no toString, so result prints in Object's default class@hash form, or
        // as null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result
                + "}";
    }

    /**
     * Parsed shape of the result string; all its fields are strings, amounts included.
     */
    public static class ResultBean {

        @SerializedName("alipay_trade_app_pay_response")
        public AlipayTradeAppPayResponseBean alipayTradeAppPayResponse;

        @SerializedName("sign")
        public String sign;

        @SerializedName("sign_type")
        public String signType;

        public static class AlipayTradeAppPayResponseBean {

            @SerializedName("code")
            public String code;

            @SerializedName("msg")
            public String msg;

            @SerializedName("app_id")
            public String appId;

            @SerializedName("out_trade_no")
            public String outTradeNo;

            @SerializedName("trade_no")
            public String tradeNo;

            @SerializedName("charset")
            public String charset;

            @SerializedName("total_amount")
            public String totalAmount;

            @SerializedName("seller_id")
            public String sellerId;

            @SerializedName("timestamp")
            public String timestamp;
        }
    }
}
