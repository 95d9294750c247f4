/*
 * A Dagger Android injector for MyMedalActivity, created through its nested abstract builder.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.library.medal.MyMedalActivity;

import dagger.android.AndroidInjector;

public interface MyMedalSubcomponent extends AndroidInjector<MyMedalActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyMedalActivity> {
    }
}
