/*
 * Declares an injector for AllWordTestActivity; its inject call fills that activity's injected
 * members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface AllWordTestActivitySubcomponent extends AndroidInjector<AllWordTestActivity> {
    /**
     * Builder that takes the activity instance and builds this injector.
     */
    abstract class Builder extends AndroidInjector.Builder<AllWordTestActivity> {
    }
}
