/*
 * Declares an injector for SpecialTestBankListActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.special.SpecialTestBankListActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface SpecialTestBankListActivitySubcomponent extends AndroidInjector<SpecialTestBankListActivity> {
    /**
     * Builder that takes the SpecialTestBankListActivity instance and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<SpecialTestBankListActivity> {
    }
}
