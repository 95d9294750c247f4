/*
 * Dagger factory for the word fragment's ExerciseListenerRegistry: get() fetches the fragment from
 * its provider on each call and passes it with the module to the static method, which asks the
 * module and refuses a null result.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.word;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FlashcardWordModule_ProvideFlashcardCallbackFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final FlashcardWordModule flashcardWordModule;
  private final javax.inject.Provider<FlashcardWordStudyFragment> flashcardWordStudyFragmentProvider;

  public FlashcardWordModule_ProvideFlashcardCallbackFactory(FlashcardWordModule flashcardWordModule, javax.inject.Provider<FlashcardWordStudyFragment> flashcardWordStudyFragmentProvider) {
    this.flashcardWordModule = flashcardWordModule;
    this.flashcardWordStudyFragmentProvider = flashcardWordStudyFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    // The fragment is looked up anew on every call; nothing is cached.
    return provideFlashcardCallback(flashcardWordModule, flashcardWordStudyFragmentProvider.get());
  }

    public static ExerciseListenerRegistry provideFlashcardCallback(FlashcardWordModule flashcardWordModule, FlashcardWordStudyFragment flashcardWordStudyFragment) {
        ExerciseListenerRegistry provideFlashcardCallback = flashcardWordModule.provideFlashcardCallback(flashcardWordStudyFragment);
        // Throws NullPointerException with this message when the module returns null, as when the
        // fragment has no context.
        dagger.internal.Preconditions.checkNotNull(provideFlashcardCallback, "Cannot return null from a non-@Nullable @Provides method");
        return provideFlashcardCallback;
    }
}
