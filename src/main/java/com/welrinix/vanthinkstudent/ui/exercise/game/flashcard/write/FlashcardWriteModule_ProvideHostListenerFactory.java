package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class FlashcardWriteModule_ProvideHostListenerFactory
    implements dagger.internal.Factory<ExerciseProvider> {
  public static ExerciseProvider provideHostListener(
      FlashcardWriteModule module, FlashcardWriteFragment fragment) {
    // Delegates to the module, which casts the fragment's context.
    ExerciseProvider provider = module.provideHostListener(fragment);
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
