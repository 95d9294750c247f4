/*
 * Declares an injector for WebActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
    /**
     * Builder that takes the WebActivity and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<WebActivity> {
    }
}
