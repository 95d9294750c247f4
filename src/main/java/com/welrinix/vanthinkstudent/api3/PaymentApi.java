package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.pay.AliOrderBean;
import com.welrinix.vanthinkstudent.bean.pay.IconDetailBean;
import com.welrinix.vanthinkstudent.bean.pay.PayVerificationBean;
import com.welrinix.vanthinkstudent.bean.pay.QrCodePayBean;
import com.welrinix.vanthinkstudent.bean.pay.VipCardDetailBean;
import com.welrinix.vanthinkstudent.bean.pay.WeChatOrderBean;

import d.a.g_2;
import l.z.b_2;
import l.z.d_2;
import l.z.m_2;

/**
 * 支付网络请求接口
 */
public interface PaymentApi {

    /**
     * 获取购卡详情
     */
    @m_2("api/payment/buyDetail")
    g_2<BaseResponse<VipCardDetailBean>> getBuyDetail();

    /**
     * Sends no fields, like getBuyDetail. findOrderStatus and findOrderStatusByCollect use the
     * same path and differ only in the key sent, out_trade_no or order_collect.
     */
    @m_2("api/payment/iconDetail")
    g_2<BaseResponse<IconDetailBean>> getIconDetail();

    /**
     * 创建微信交易
     *
     * @param commodityId 商品编码
     */
    @m_2("api/payment/createWechatOrder")
    @d_2
    g_2<BaseResponse<WeChatOrderBean>> createWechatOrder(@b_2("commodity_id") String commodityId);

    /**
     * 创建支付宝订单
     *
     * @param commodityId 商品编码
     */
    @m_2("api/payment/alipay/createAppOrder")
    @d_2
    g_2<BaseResponse<AliOrderBean>> createAlipayOrder(@b_2("commodity_id") String commodityId);

    /**
     * 查看订单支付结果
     *
     * @param orderCode 订单号
     */
    @m_2("api/payment/findOrderStatus")
    @d_2
    g_2<BaseResponse<PayVerificationBean>> findOrderStatus(@b_2("out_trade_no") String orderCode);

    /**
     * 查看订单支付结果
     *
     * @param orderCollect 订单号
     */
    @m_2("api/payment/findOrderStatus")
    @d_2
    g_2<BaseResponse<PayVerificationBean>> findOrderStatusByCollect(@b_2("order_collect") String orderCollect);

    /**
     * 创建扫码支付交易
     *
     * @param commodityId 商品编码
     */
    @m_2("api/payment/createScanOrder")
    @d_2
    g_2<BaseResponse<QrCodePayBean>> createScanOrder(@b_2("commodity_id") String commodityId);
}
