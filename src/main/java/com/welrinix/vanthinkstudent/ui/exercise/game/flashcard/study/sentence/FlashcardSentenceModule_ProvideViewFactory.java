/*
 * Dagger factory that supplies the sentence fragment as its own FlashcardSentenceView: get() takes
 * the fragment from the provider, and the static method returns that same object after a null
 * check.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.sentence;

public final class FlashcardSentenceModule_ProvideViewFactory implements dagger.internal.Factory<FlashcardSentenceView> {
  private final FlashcardSentenceModule flashcardSentenceModule;
  private final javax.inject.Provider<FlashcardSentenceStudyFragment> flashcardSentenceStudyFragmentProvider;

  public FlashcardSentenceModule_ProvideViewFactory(FlashcardSentenceModule flashcardSentenceModule, javax.inject.Provider<FlashcardSentenceStudyFragment> flashcardSentenceStudyFragmentProvider) {
    this.flashcardSentenceModule = flashcardSentenceModule;
    this.flashcardSentenceStudyFragmentProvider = flashcardSentenceStudyFragmentProvider;
  }

  @Override
  public FlashcardSentenceView get() {
    // The fragment is looked up on each call.
    return provideView(flashcardSentenceModule, flashcardSentenceStudyFragmentProvider.get());
  }

    public static FlashcardSentenceView provideView(FlashcardSentenceModule flashcardSentenceModule, FlashcardSentenceStudyFragment flashcardSentenceStudyFragment) {
        // The module simply returns its argument, so its result is dropped and the fragment passed
        // in is checked and returned instead.
        flashcardSentenceModule.provideView(flashcardSentenceStudyFragment);
        dagger.internal.Preconditions.checkNotNull(flashcardSentenceStudyFragment, "Cannot return null from a non-@Nullable @Provides method");
        return flashcardSentenceStudyFragment;
    }
}
