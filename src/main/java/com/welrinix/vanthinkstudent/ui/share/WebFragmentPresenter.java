package com.welrinix.vanthinkstudent.ui.share;

import c.a.b_2;

import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

/**
 * Fixes the type argument to WebFragment and declares no members of its own.
 */
public interface WebFragmentPresenter extends b_2<WebFragment> {
    abstract class WebFragmentPresenterBase extends b_2.a<WebFragment> {

    }
}
