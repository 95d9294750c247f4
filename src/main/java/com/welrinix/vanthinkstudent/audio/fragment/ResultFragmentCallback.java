package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.tylj.TyljFragment;

/**
 * This interface and its nested base are both bound to TyljFragment only.
 */
public interface ResultFragmentCallback extends dagger.android.AndroidInjector<TyljFragment> {

    abstract class ResultFragmentCallbackBase extends dagger.android.AndroidInjector.Builder<TyljFragment> {
    }
}
