/*
 * Declares an injector for PayActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.pay.PayActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface PayActivitySubcomponent extends AndroidInjector<PayActivity> {
    /**
     * Builder that takes the PayActivity and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<PayActivity> {
    }
}
