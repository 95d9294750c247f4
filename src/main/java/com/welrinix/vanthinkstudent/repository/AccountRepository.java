package com.welrinix.vanthinkstudent.repository;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.c.Api;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import e.a.g_2;
import e.a.q.c_2;

import m.s;

/**
 * Fetches account data and copies its vipLevel and paymentInfo into the account info given by
 * AuthStore.readAccountInfo.
 */
public class AccountRepository {

  @NonNull
  private Api.UserApi accountApi;

  public AccountRepository(@NonNull s appRepository) {
    accountApi = appRepository.a(Api.UserApi.class);
  }

  public g_2<AccountBean> getAccount() {
    return accountApi.getAccount()
        .b(new ResponseMapper())
        .a(new c_2<AccountBean>() {
          @Override
          public void accept(final AccountBean accountBean) throws Exception {
            // The copy runs inside the readAccountInfo callback, so it updates whatever account
            // info that callback receives.
            AuthStore.readAccountInfo((AuthStore.AccountCallback) accountInfo -> {
              accountInfo.vipLevel = accountBean.vipLevel;
              accountInfo.paymentInfo = accountBean.paymentInfo;
            });
          }
        })
        .b(e.a.u.a.b())
        .a(e.a.n.b.a.a());
  }
}
