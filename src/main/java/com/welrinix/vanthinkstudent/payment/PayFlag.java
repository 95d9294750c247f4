/*
 * Carries one public, mutable boolean whose starting value the constructor supplies.
 */
package com.welrinix.vanthinkstudent.payment;

public class PayFlag {

    public boolean enabled;

    public PayFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
