/*
 * Declares an injector for ShareActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.share.ShareActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface ShareActivitySubcomponent extends AndroidInjector<ShareActivity> {
    /**
     * Builder that takes the ShareActivity and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<ShareActivity> {
    }
}
