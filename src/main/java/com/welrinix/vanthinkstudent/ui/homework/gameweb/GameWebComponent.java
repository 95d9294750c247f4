/*
 * Declares a Dagger Android injector for WebFragment, with a nested abstract builder through which
 * Dagger creates that component.
 */
package com.welrinix.vanthinkstudent.ui.homework.gameweb;

import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

public interface GameWebComponent extends dagger.android.AndroidInjector<WebFragment> {
    abstract class GameWebComponentBuilder extends dagger.android.AndroidInjector.Builder<WebFragment> {
    }
}
