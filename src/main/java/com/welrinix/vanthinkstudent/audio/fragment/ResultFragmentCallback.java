package com.welrinix.vanthinkstudent.audio.fragment;

import com.welrinix.vanthinkstudent.tylj.TyljFragment;

/**
 * This interface and its nested base are both bound to TyljFragment only.
 */
public interface ResultFragmentCallback extends c.a.b_2<TyljFragment> {

    abstract class ResultFragmentCallbackBase extends c.a.b_2.a<TyljFragment> {
    }
}
