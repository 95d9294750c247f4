/*
 * Retrofit declarations for buying: reading the purchase and icon details, creating an order for
 * one commodity_id through WeChat, Alipay or a scan-to-pay QR code, and checking an order's
 * outcome. Both status checks post to the same findOrderStatus path and differ only in the form
 * field they send, out_trade_no for an order code or order_collect otherwise. The caller therefore
 * picks the method that matches the identifier it holds. Each create call returns its own bean
 * type, one per payment channel.
 */
package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.pay.AliOrderBean;
import com.welrinix.vanthinkstudent.bean.pay.IconDetailBean;
import com.welrinix.vanthinkstudent.bean.pay.PayVerificationBean;
import com.welrinix.vanthinkstudent.bean.pay.QrCodePayBean;
import com.welrinix.vanthinkstudent.bean.pay.VipCardDetailBean;
import com.welrinix.vanthinkstudent.bean.pay.WeChatOrderBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付网络请求接口
 */
public interface PaymentApi {

    /**
     * 获取购卡详情
     */
    @POST("api/payment/buyDetail")
    Observable<BaseResponse<VipCardDetailBean>> getBuyDetail();

    /**
     * Takes no parameters and uses no form encoding, and the reply is parsed as an IconDetailBean.
     */
    @POST("api/payment/iconDetail")
    Observable<BaseResponse<IconDetailBean>> getIconDetail();

    /**
     * 创建微信交易
     *
     * @param commodityId 商品编码
     */
    @POST("api/payment/createWechatOrder")
    @FormUrlEncoded
    Observable<BaseResponse<WeChatOrderBean>> createWechatOrder(@Field("commodity_id") String commodityId);

    /**
     * 创建支付宝订单
     *
     * @param commodityId 商品编码
     */
    @POST("api/payment/alipay/createAppOrder")
    @FormUrlEncoded
    Observable<BaseResponse<AliOrderBean>> createAlipayOrder(@Field("commodity_id") String commodityId);

    /**
     * 查看订单支付结果
     *
     * @param orderCode 订单号
     */
    @POST("api/payment/findOrderStatus")
    @FormUrlEncoded
    Observable<BaseResponse<PayVerificationBean>> findOrderStatus(@Field("out_trade_no") String orderCode);

    /**
     * 查看订单支付结果
     *
     * @param orderCollect 订单号
     */
    @POST("api/payment/findOrderStatus")
    @FormUrlEncoded
    Observable<BaseResponse<PayVerificationBean>> findOrderStatusByCollect(@Field("order_collect") String orderCollect);

    /**
     * 创建扫码支付交易
     *
     * @param commodityId 商品编码
     */
    @POST("api/payment/createScanOrder")
    @FormUrlEncoded
    Observable<BaseResponse<QrCodePayBean>> createScanOrder(@Field("commodity_id") String commodityId);
}
