/*
 * A Dagger Android injector for ParentPayActivity, created through its nested abstract builder.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.pay.ParentPayActivity;

import dagger.android.AndroidInjector;

public interface ParentPaySubcomponent extends AndroidInjector<ParentPayActivity> {
    abstract class Builder extends AndroidInjector.Builder<ParentPayActivity> {
    }
}
