/*
 * Wraps a single "order" string read from JSON.
 */
package com.welrinix.vanthinkstudent.bean.pay;

import com.google.gson.annotations.SerializedName;

public class AliOrderBean {

    @SerializedName("order")
    public String order;
}
