/*
 * Dagger factory for the sentence fragment's ExerciseListenerRegistry: get() fetches the fragment
 * from its provider on each call and passes it with the module to the static method, which asks
 * the module and refuses a null result.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FlashcardSentenceModule_ProvideFlashcardCallbackFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final FlashcardSentenceModule flashcardSentenceModule;
  private final javax.inject.Provider<FlashcardSentenceStudyFragment> flashcardSentenceStudyFragmentProvider;

  public FlashcardSentenceModule_ProvideFlashcardCallbackFactory(FlashcardSentenceModule flashcardSentenceModule, javax.inject.Provider<FlashcardSentenceStudyFragment> flashcardSentenceStudyFragmentProvider) {
    this.flashcardSentenceModule = flashcardSentenceModule;
    this.flashcardSentenceStudyFragmentProvider = flashcardSentenceStudyFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    // The fragment is looked up anew on every call; nothing is cached.
    return provideFlashcardCallback(flashcardSentenceModule, flashcardSentenceStudyFragmentProvider.get());
  }

    public static ExerciseListenerRegistry provideFlashcardCallback(FlashcardSentenceModule flashcardSentenceModule, FlashcardSentenceStudyFragment flashcardSentenceStudyFragment) {
        ExerciseListenerRegistry provideFlashcardCallback = flashcardSentenceModule.provideFlashcardCallback(flashcardSentenceStudyFragment);
        // Throws NullPointerException with this message when the module returns null, as happens
        // if the fragment has no context yet.
        dagger.internal.Preconditions.checkNotNull(provideFlashcardCallback, "Cannot return null from a non-@Nullable @Provides method");
        return provideFlashcardCallback;
    }
}
