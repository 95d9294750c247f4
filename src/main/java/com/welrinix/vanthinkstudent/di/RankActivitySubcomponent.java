/*
 * Declares an injector for RankActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.listening.RankActivity;
import dagger.android.AndroidInjector;

public interface RankActivitySubcomponent extends AndroidInjector<RankActivity> {
    /**
     * Builder that takes the RankActivity and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<RankActivity> {
    }
}
