/*
 * Dagger Android injector declaration for WebFragment, with the abstract builder Dagger uses to
 * create it.
 */
package com.welrinix.vanthinkstudent.library.activity;

import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

import dagger.android.AndroidInjector;

public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    public abstract class Builder extends AndroidInjector.Builder<WebFragment> {
    }
}
