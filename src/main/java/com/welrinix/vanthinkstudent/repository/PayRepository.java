/*
 * Wraps the payment service. It reads VIP card and icon details, creates orders for the Ali,
 * WeChat and QR-code flows from JSON the caller builds, and checks order status. Every call maps
 * its response through ResponseMapper, runs on the IO scheduler and delivers on the Android main
 * thread. The two verification calls also copy the returned VIP level and payment info into
 * AuthStore's account info before subscribers receive the result.
 */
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

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.Retrofit;

public class PayRepository {

  @NonNull
  private Api.PaymentApi payApi;

  public PayRepository(@NonNull Retrofit retrofit) {
    payApi = retrofit.create(Api.PaymentApi.class);
  }

  /**
   * VIP 支付详情
   */
  public Observable<VipCardDetailBean> getVipCard() {
    return payApi.getBuyDetail()
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public Observable<IconDetailBean> getIconDetail() {
    return payApi.getIconDetail()
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }


  /**
   * 支付宝 支付下单
   *
   * @param formatJson 参数json
   */
  public Observable<AliOrderBean> getAliOrder(String formatJson) {
    // formatJson is forwarded untouched. The caller must already have built the request JSON, and
    // nothing here checks it.
    return payApi.createAliOrder(formatJson)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * 微信 支付下单
   *
   * @param formatJson 参数json
   */
  public Observable<WeChatOrderBean> getWeChatOrder(String formatJson) {
    return payApi.createWechatOrder(formatJson)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * 二维码支付下单
   */
  public Observable<QrCodePayBean> getQrCodePay(String formatJson) {
    // Takes the same kind of prebuilt JSON string as the Ali and WeChat order calls.
    return payApi.createScanOrder(formatJson)
        .map(new ResponseMapper())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * 支付成功后 验证支付结果
   */
  public Observable<PayVerificationBean> verifyPayment(String formatJson) {
    // The status check and the AuthStore update form one chain. If findOrderStatus or
    // ResponseMapper fails, doOnNext never runs, and the stored VIP level and payment info stay as
    // they were.
    return payApi.findOrderStatus(formatJson)
        .map(new ResponseMapper())
        .doOnNext(new Consumer<PayVerificationBean>() {
          @Override
          public void accept(final PayVerificationBean payVerificationBean) {
            // Both fields are overwritten with whatever the verification returned, so a null in
            // the response is copied as null.
            AuthStore.readAccountInfo((AuthStore.AccountCallback) accountInfo -> {
              accountInfo.vipLevel = payVerificationBean.vipLevel;
              accountInfo.paymentInfo = payVerificationBean.paymentInfo;
            });
          }
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * 支付成功后 验证批量支付结果
   */
  public Observable<PayVerificationBean> verifyPayments(List<String> ids) {
    // The order ids are serialized into one JSON array string, for example ["a1","b2"] for two
    // ids. A single PayVerificationBean comes back for the whole batch.
    return payApi.findOrderStatusByCollect(new Gson().toJson(ids))
        .map(new ResponseMapper())
        .doOnNext(new Consumer<PayVerificationBean>() {
          @Override
          public void accept(final PayVerificationBean payVerificationBean) {
            // Same copy as in verifyPayment, applied once for the batch result.
            AuthStore.readAccountInfo((AuthStore.AccountCallback) accountInfo -> {
              accountInfo.vipLevel = payVerificationBean.vipLevel;
              accountInfo.paymentInfo = payVerificationBean.paymentInfo;
            });
          }
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }
}
