package com.welrinix.vanthinkstudent.exercise.di;

import com.welrinix.vanthinkstudent.tylj.TyljFragment;

/**
 * This interface and its nested base are both bound to TyljFragment only.
 */
public interface TyljFragmentSubcomponent extends dagger.android.AndroidInjector<TyljFragment> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<TyljFragment> {
    }
}
