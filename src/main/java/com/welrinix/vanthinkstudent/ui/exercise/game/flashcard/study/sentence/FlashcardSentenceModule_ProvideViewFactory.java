package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

public final class FlashcardSentenceModule_ProvideViewFactory implements dagger.internal.Factory<FlashcardSentenceView> {
    /**
     * provideView only returns the fragment, so the fragment itself is checked and returned.
     */
    public static FlashcardSentenceView provideView(FlashcardSentenceModule flashcardSentenceModule, FlashcardSentenceStudyFragment flashcardSentenceStudyFragment) {
        flashcardSentenceModule.provideView(flashcardSentenceStudyFragment);
        dagger.internal.Preconditions.checkNotNull(flashcardSentenceStudyFragment, "Cannot return null from a non-@Nullable @Provides method");
        return flashcardSentenceStudyFragment;
    }
}
