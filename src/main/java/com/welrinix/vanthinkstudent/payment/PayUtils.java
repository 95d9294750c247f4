/*
 * Defines a public class that has no fields or methods of its own.
 */
package com.welrinix.vanthinkstudent.payment;

public class PayUtils {
}
