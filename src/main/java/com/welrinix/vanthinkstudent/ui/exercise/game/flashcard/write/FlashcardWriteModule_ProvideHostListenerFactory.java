/*
 * Wraps FlashcardWriteModule.provideHostListener as a factory. Each get reads the current fragment
 * from its provider and returns the fragment's context as an ExerciseProvider. If the fragment is
 * not attached, the context is null and checkNotNull throws NullPointerException instead of
 * returning it.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class FlashcardWriteModule_ProvideHostListenerFactory
    implements dagger.internal.Factory<ExerciseProvider> {
  private final FlashcardWriteModule module;
  private final javax.inject.Provider<FlashcardWriteFragment> fragmentProvider;

  public FlashcardWriteModule_ProvideHostListenerFactory(FlashcardWriteModule module, javax.inject.Provider<FlashcardWriteFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideHostListener(module, fragmentProvider.get());
  }

  public static ExerciseProvider provideHostListener(
      FlashcardWriteModule module, FlashcardWriteFragment fragment) {
    ExerciseProvider provider = module.provideHostListener(fragment);
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
