/*
 * Declares an injector for SpecialListActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.special.SpecialListActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface SpecialListActivitySubcomponent extends AndroidInjector<SpecialListActivity> {
    /**
     * Builder that takes the SpecialListActivity instance and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<SpecialListActivity> {
    }
}
