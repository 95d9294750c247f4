package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.bean.pay.AliOrderBean;
import com.welrinix.vanthinkstudent.bean.pay.IconDetailBean;
import com.welrinix.vanthinkstudent.bean.pay.PayVerificationBean;
import com.welrinix.vanthinkstudent.bean.pay.QrCodePayBean;
import com.welrinix.vanthinkstudent.bean.pay.VipCardDetailBean;
import com.welrinix.vanthinkstudent.bean.pay.WeChatOrderBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import b.h.b.f_2;

import e.a.g_2;
import e.a.q.c_2;

import java.util.List;

import m.s;

/**
 * Payment details, order creation per channel and payment verification. Verification results
 * update vipLevel and paymentInfo in the account info from AuthStore.
 */
public class PayRepository {

  @NonNull
  private Api.PaymentApi payApi;

  public PayRepository(@NonNull s appRepository) {
    payApi = appRepository.a(Api.PaymentApi.class);
  }

  /**
   * VIP 支付详情
   */
  public g_2<VipCardDetailBean> getVipCard() {
    return payApi.getVipCardDetail()
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  public g_2<IconDetailBean> getIconDetail() {
    return payApi.getIconDetail()
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }


  /**
   * 支付宝 支付下单
   *
   * @param formatJson 参数json
   */
  public g_2<AliOrderBean> getAliOrder(String formatJson) {
    // Each order call takes a caller-built JSON string unchanged; the same holds for the WeChat
    // and QR code orders.
    return payApi.createAliOrder(formatJson)
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  /**
   * 微信 支付下单
   *
   * @param formatJson 参数json
   */
  public g_2<WeChatOrderBean> getWeChatOrder(String formatJson) {
    return payApi.createWeChatOrder(formatJson)
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  /**
   * 二维码支付下单
   */
  public g_2<QrCodePayBean> getQrCodePay(String formatJson) {
    return payApi.createQrCodeOrder(formatJson)
        .b(new ResponseMapper())
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  /**
   * 支付成功后 验证支付结果
   */
  public g_2<PayVerificationBean> verifyPayment(String formatJson) {
    // After mapping, the verified vipLevel and paymentInfo are copied into the account info given
    // by AuthStore.readAccountInfo.
    return payApi.verifyPayment(formatJson)
        .b(new ResponseMapper())
        .b(new c_2<PayVerificationBean>() {
          @Override
          public void accept(final PayVerificationBean payVerificationBean) {
            AuthStore.readAccountInfo((AuthStore.AccountCallback) accountInfo -> {
              accountInfo.vipLevel = payVerificationBean.vipLevel;
              accountInfo.paymentInfo = payVerificationBean.paymentInfo;
            });
          }
        })
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }

  /**
   * 支付成功后 验证批量支付结果
   */
  public g_2<PayVerificationBean> verifyPayments(List<String> ids) {
    // All ids go in one request and come back as one verification result, which updates the
    // account the same way as a single verification.
    return payApi.verifyPayments(new f_2().a(ids))
        .b(new ResponseMapper())
        .b(new c_2<PayVerificationBean>() {
          @Override
          public void accept(final PayVerificationBean payVerificationBean) {
            AuthStore.readAccountInfo((AuthStore.AccountCallback) accountInfo -> {
              accountInfo.vipLevel = payVerificationBean.vipLevel;
              accountInfo.paymentInfo = payVerificationBean.paymentInfo;
            });
          }
        })
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }
}
