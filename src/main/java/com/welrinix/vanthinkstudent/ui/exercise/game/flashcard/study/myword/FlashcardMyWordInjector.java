/*
 * Assigns the presenter to the fragment's package-private field; this must happen before the
 * fragment's onViewCreated, which calls subscribe() on that presenter.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

public final class FlashcardMyWordInjector {
    public static void bindPresenter(FlashcardMyWordFragment fragment, FlashcardMyWordPresenter presenter) {
        fragment.mPresenter = presenter;
    }
}
