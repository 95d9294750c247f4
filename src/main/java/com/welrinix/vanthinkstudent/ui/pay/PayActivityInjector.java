/*
 * Stores the given pay repository in a PayActivity's payService field before use.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import com.welrinix.vanthinkstudent.repository.PayRepository;

public final class PayActivityInjector {
  public static void inject(PayActivity instance, PayRepository api) {
    instance.payService = api;
  }
}
