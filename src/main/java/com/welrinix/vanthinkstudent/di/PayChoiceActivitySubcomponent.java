/*
 * Declares an injector for PayChoiceActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.pay.PayChoiceActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface PayChoiceActivitySubcomponent extends AndroidInjector<PayChoiceActivity> {
    /**
     * Builder that takes the PayChoiceActivity and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<PayChoiceActivity> {
    }
}
