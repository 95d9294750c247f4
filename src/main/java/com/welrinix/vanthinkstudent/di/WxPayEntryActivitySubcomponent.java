/*
 * Declares an injector for WXPayEntryActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.student.wxapi.WXPayEntryActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface WxPayEntryActivitySubcomponent extends AndroidInjector<WXPayEntryActivity> {
    /**
     * Builder that takes the WXPayEntryActivity and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<WXPayEntryActivity> {
    }
}
