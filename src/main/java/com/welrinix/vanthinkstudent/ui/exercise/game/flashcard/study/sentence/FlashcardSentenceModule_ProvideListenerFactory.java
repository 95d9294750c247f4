/*
 * Dagger factory for the sentence fragment's ExerciseProvider: get() takes the fragment from its
 * provider and hands it with the module to the static method, which can also be called directly
 * without a factory instance.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class FlashcardSentenceModule_ProvideListenerFactory implements dagger.internal.Factory<ExerciseProvider> {
  private final FlashcardSentenceModule flashcardSentenceModule;
  private final javax.inject.Provider<FlashcardSentenceStudyFragment> flashcardSentenceStudyFragmentProvider;

  public FlashcardSentenceModule_ProvideListenerFactory(FlashcardSentenceModule flashcardSentenceModule, javax.inject.Provider<FlashcardSentenceStudyFragment> flashcardSentenceStudyFragmentProvider) {
    this.flashcardSentenceModule = flashcardSentenceModule;
    this.flashcardSentenceStudyFragmentProvider = flashcardSentenceStudyFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    // Asks the provider each time, so no result is kept between calls.
    return provideListener(flashcardSentenceModule, flashcardSentenceStudyFragmentProvider.get());
  }

    public static ExerciseProvider provideListener(FlashcardSentenceModule flashcardSentenceModule, FlashcardSentenceStudyFragment flashcardSentenceStudyFragment) {
        ExerciseProvider provideListener = flashcardSentenceModule.provideListener(flashcardSentenceStudyFragment);
        // A null context from a detached fragment ends here as a NullPointerException with this
        // message.
        dagger.internal.Preconditions.checkNotNull(provideListener, "Cannot return null from a non-@Nullable @Provides method");
        return provideListener;
    }
}
