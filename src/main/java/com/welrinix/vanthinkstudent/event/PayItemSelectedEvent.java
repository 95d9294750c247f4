package com.welrinix.vanthinkstudent.event;

import com.welrinix.vanthinkstudent.bean.pay.VipCardDetailBean;

/**
 * Posted when a purchasable item is chosen on the pay screen.
 */
public class PayItemSelectedEvent {
    public final VipCardDetailBean.BuyDetailBean detail;

    public PayItemSelectedEvent(VipCardDetailBean.BuyDetailBean detail) {
        this.detail = detail;
    }
}
