/*
 * Stores the given pay repository in a PayResultActivity's api field.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import com.welrinix.vanthinkstudent.repository.PayRepository;

public final class PayResultActivityInjector {
  public static void inject(PayResultActivity instance, PayRepository api) {
    instance.api = api;
  }
}
