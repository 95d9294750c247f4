package com.welrinix.vanthinkstudent.ui.pay;

import com.welrinix.vanthinkstudent.repository.PayRepository;
import com.welrinix.vanthinkstudent.rx.RxBus;

/**
 * Sets two separate fields. The activity needs both api and htmlGetter injected.
 */
public final class PayChoiceActivityInjector {
  public static void injectPresenter(PayChoiceActivity instance, PayRepository api) {
    instance.api = api;
  }

  public static void injectListener(PayChoiceActivity instance, RxBus htmlGetter) {
    instance.htmlGetter = htmlGetter;
  }
}
