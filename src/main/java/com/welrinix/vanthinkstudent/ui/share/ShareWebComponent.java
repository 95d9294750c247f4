/*
 * Declares a Dagger Android injector for WebFragment, with an abstract builder base to extend.
 */
package com.welrinix.vanthinkstudent.ui.share;

import dagger.android.AndroidInjector;

import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

public interface ShareWebComponent extends AndroidInjector<WebFragment> {

    abstract class Base extends AndroidInjector.Builder<WebFragment> {

    }

}
