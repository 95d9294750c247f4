/*
 * Offers a single constructor taking a boolean and declares no fields.
 */
package com.welrinix.vanthinkstudent.payment;

public class PayOptions {

    public PayOptions(boolean alipayEnable) {}
}
