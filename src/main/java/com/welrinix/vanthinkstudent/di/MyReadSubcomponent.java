/*
 * A Dagger Android injector for MyReadActivity, created through its nested abstract builder.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.library.myread.MyReadActivity;

import dagger.android.AndroidInjector;

public interface MyReadSubcomponent extends AndroidInjector<MyReadActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyReadActivity> {
    }
}
