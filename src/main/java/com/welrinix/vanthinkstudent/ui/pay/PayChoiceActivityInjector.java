package com.welrinix.vanthinkstudent.ui.pay;

import com.welrinix.vanthinkstudent.repository.PayRepository;
import com.welrinix.vanthinkstudent.rx.RxBus;

/**
 * Sets the two injected fields of the activity: api and rxBus.
 */
public final class PayChoiceActivityInjector {
  public static void injectApi(PayChoiceActivity instance, PayRepository api) {
    instance.api = api;
  }

  public static void injectRxBus(PayChoiceActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
