/*
 * Dagger AndroidInjector for WebFragment, with an abstract builder base for creating that
 * injector.
 */
package com.welrinix.vanthinkstudent.ui.share;

import dagger.android.AndroidInjector;

import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

public interface WebFragmentPresenter extends AndroidInjector<WebFragment> {
    abstract class WebFragmentPresenterBase extends AndroidInjector.Builder<WebFragment> {

    }
}
