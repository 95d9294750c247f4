/*
 * Wraps one VipCardDetailBean.BuyDetailBean in a public mutable field that the constructor first
 * sets.
 */
package com.welrinix.vanthinkstudent.payment;

import com.welrinix.vanthinkstudent.bean.pay.VipCardDetailBean;

public class BuyDetailHolder {

  public VipCardDetailBean.BuyDetailBean buyDetail;

  public BuyDetailHolder(VipCardDetailBean.BuyDetailBean buyDetail) {
    this.buyDetail = buyDetail;
  }
}
