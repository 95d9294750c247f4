/*
 * Declares an injector for SettingActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.profile.personset.SettingActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    /**
     * Builder that takes the SettingActivity instance and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
    }
}
