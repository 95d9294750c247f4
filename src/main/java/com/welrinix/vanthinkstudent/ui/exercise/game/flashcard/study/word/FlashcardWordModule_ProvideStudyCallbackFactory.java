/*
 * Dagger factory for the word fragment's ExerciseListenerUnregistry: each get() obtains the
 * fragment from the provider, then the static method asks the module for the host context cast to
 * that type and rejects null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class FlashcardWordModule_ProvideStudyCallbackFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final FlashcardWordModule flashcardWordModule;
  private final javax.inject.Provider<FlashcardWordStudyFragment> flashcardWordStudyFragmentProvider;

  public FlashcardWordModule_ProvideStudyCallbackFactory(FlashcardWordModule flashcardWordModule, javax.inject.Provider<FlashcardWordStudyFragment> flashcardWordStudyFragmentProvider) {
    this.flashcardWordModule = flashcardWordModule;
    this.flashcardWordStudyFragmentProvider = flashcardWordStudyFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    // Nothing is cached; a new lookup happens on every get().
    return provideStudyCallback(flashcardWordModule, flashcardWordStudyFragmentProvider.get());
  }

    public static ExerciseListenerUnregistry provideStudyCallback(FlashcardWordModule flashcardWordModule, FlashcardWordStudyFragment flashcardWordStudyFragment) {
        ExerciseListenerUnregistry provideStudyCallback = flashcardWordModule.provideStudyCallback(flashcardWordStudyFragment);
        // Throws NullPointerException with this message if the module yields null, for instance
        // when the fragment has no context.
        dagger.internal.Preconditions.checkNotNull(provideStudyCallback, "Cannot return null from a non-@Nullable @Provides method");
        return provideStudyCallback;
    }
}
