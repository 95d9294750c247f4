/*
 * Dagger factory for the word fragment's ExerciseProvider: get() takes the fragment from its
 * provider and hands it with the module to the static method, which can also be called directly.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class FlashcardWordModule_ProvideListenerFactory implements dagger.internal.Factory<ExerciseProvider> {
  private final FlashcardWordModule flashcardWordModule;
  private final javax.inject.Provider<FlashcardWordStudyFragment> flashcardWordStudyFragmentProvider;

  public FlashcardWordModule_ProvideListenerFactory(FlashcardWordModule flashcardWordModule, javax.inject.Provider<FlashcardWordStudyFragment> flashcardWordStudyFragmentProvider) {
    this.flashcardWordModule = flashcardWordModule;
    this.flashcardWordStudyFragmentProvider = flashcardWordStudyFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    // Asks the provider each time, so no result is kept between calls.
    return provideListener(flashcardWordModule, flashcardWordStudyFragmentProvider.get());
  }

    public static ExerciseProvider provideListener(FlashcardWordModule flashcardWordModule, FlashcardWordStudyFragment flashcardWordStudyFragment) {
        ExerciseProvider provideListener = flashcardWordModule.provideListener(flashcardWordStudyFragment);
        // A null context from a detached fragment ends here as a NullPointerException with this
        // message.
        dagger.internal.Preconditions.checkNotNull(provideListener, "Cannot return null from a non-@Nullable @Provides method");
        return provideListener;
    }
}
