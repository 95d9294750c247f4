/*
 * Dagger injector type for FlashcardMyWordFragment, with an abstract builder base that a
 * subcomponent can extend.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.all;

import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword.FlashcardMyWordFragment;

import dagger.android.AndroidInjector;

public interface MyWordFragmentContract extends AndroidInjector<FlashcardMyWordFragment> {
    abstract class MyWordFragmentBase extends AndroidInjector.Builder<FlashcardMyWordFragment> {
    }
}
