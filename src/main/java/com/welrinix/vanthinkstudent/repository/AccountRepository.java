/*
 * Fetches the current account through a Retrofit-built service and, once a result arrives, copies
 * its VIP level and payment info into the account info held by AuthStore before subscribers see
 * it. The request runs on the IO scheduler and the result is delivered on the Android main thread.
 */
package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import retrofit2.Retrofit;

public class AccountRepository {

  @NonNull
  private Api.UserApi accountApi;

  public AccountRepository(@NonNull Retrofit retrofit) {
    accountApi = retrofit.create(Api.UserApi.class);
  }

  public Observable<AccountBean> getAccount() {
    return accountApi.getAccount()
        .map(new ResponseMapper())
        .doOnNext(new Consumer<AccountBean>() {
          @Override
          public void accept(final AccountBean accountBean) throws Exception {
            // Only vipLevel and paymentInfo are copied; any other account fields AuthStore holds
            // are left as they were. The copy sits in doOnNext, so it happens before the item
            // reaches subscribers, and it never runs if the request or ResponseMapper fails.
            AuthStore.readAccountInfo((AuthStore.AccountCallback) accountInfo -> {
              accountInfo.vipLevel = accountBean.vipLevel;
              accountInfo.paymentInfo = accountBean.paymentInfo;
            });
          }
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }
}
