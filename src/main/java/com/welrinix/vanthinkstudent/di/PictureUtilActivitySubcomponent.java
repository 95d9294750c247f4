/*
 * Declares an injector for PictureUtilActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.utils.PictureUtilActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface PictureUtilActivitySubcomponent extends AndroidInjector<PictureUtilActivity> {
    /**
     * Builder that takes the PictureUtilActivity instance and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<PictureUtilActivity> {
    }
}
