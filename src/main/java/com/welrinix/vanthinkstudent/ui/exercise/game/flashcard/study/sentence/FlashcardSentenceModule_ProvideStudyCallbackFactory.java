/*
 * Dagger factory for the sentence fragment's ExerciseListenerUnregistry: each get() obtains the
 * fragment from the provider, then the static method asks the module for the host context cast to
 * that type and rejects null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class FlashcardSentenceModule_ProvideStudyCallbackFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final FlashcardSentenceModule flashcardSentenceModule;
  private final javax.inject.Provider<FlashcardSentenceStudyFragment> flashcardSentenceStudyFragmentProvider;

  public FlashcardSentenceModule_ProvideStudyCallbackFactory(FlashcardSentenceModule flashcardSentenceModule, javax.inject.Provider<FlashcardSentenceStudyFragment> flashcardSentenceStudyFragmentProvider) {
    this.flashcardSentenceModule = flashcardSentenceModule;
    this.flashcardSentenceStudyFragmentProvider = flashcardSentenceStudyFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    // Nothing is cached; a new lookup happens on every get().
    return provideStudyCallback(flashcardSentenceModule, flashcardSentenceStudyFragmentProvider.get());
  }

    public static ExerciseListenerUnregistry provideStudyCallback(FlashcardSentenceModule flashcardSentenceModule, FlashcardSentenceStudyFragment flashcardSentenceStudyFragment) {
        ExerciseListenerUnregistry provideStudyCallback = flashcardSentenceModule.provideStudyCallback(flashcardSentenceStudyFragment);
        // Throws NullPointerException with this message if the module yields null, for instance
        // when the fragment has no context.
        dagger.internal.Preconditions.checkNotNull(provideStudyCallback, "Cannot return null from a non-@Nullable @Provides method");
        return provideStudyCallback;
    }
}
