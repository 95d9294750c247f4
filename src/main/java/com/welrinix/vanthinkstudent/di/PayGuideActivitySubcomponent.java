/*
 * Declares an injector for PayGuideActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.pay.PayGuideActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface PayGuideActivitySubcomponent extends AndroidInjector<PayGuideActivity> {
    /**
     * Builder that takes the PayGuideActivity and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<PayGuideActivity> {
    }
}
