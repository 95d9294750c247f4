/*
 * Declares an injector for WordbookHintActivity that fills its injected members.
 */
package com.welrinix.vanthinkstudent.di;

import com.welrinix.vanthinkstudent.ui.wordbook.hint.WordbookHintActivity;
import dagger.android.AndroidInjector;

//*dagger2组件注入
public interface WordbookHintActivitySubcomponent extends AndroidInjector<WordbookHintActivity> {
    /**
     * Builder that takes the WordbookHintActivity instance and builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<WordbookHintActivity> {
    }
}
