/*
 * Declares an injector for PayResultActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.pay.PayResultActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface PayResultActivitySubcomponent extends AndroidInjector<PayResultActivity> {
    /**
     * Builder that takes the PayResultActivity and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<PayResultActivity> {
    }
}
