/*
 * A Dagger Android injector for FragmentContainerActivity; the nested abstract builder creates the
 * injector instance.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.home.FragmentContainerActivity;

import dagger.android.AndroidInjector;

public interface FragmentContainerSubcomponent extends AndroidInjector<FragmentContainerActivity> {
    abstract class Builder extends AndroidInjector.Builder<FragmentContainerActivity> {
    }
}
