/*
 * A Dagger Android injector for AllWordActivity, with an abstract builder that creates it.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivity;

import dagger.android.AndroidInjector;

public interface AllWordActivitySubcomponent extends AndroidInjector<AllWordActivity> {
    abstract class Builder extends AndroidInjector.Builder<AllWordActivity> {
    }
}
