/*
 * Wraps FlashcardWriteModule.provideHostNavigator as a factory. Each get reads the current
 * fragment from its provider and returns the fragment's context cast to
 * ExerciseListenerUnregistry. A fragment without a context gives null, which checkNotNull rejects
 * with a NullPointerException carrying the message shown.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class FlashcardWriteModule_ProvideHostNavigatorFactory
    implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final FlashcardWriteModule module;
  private final javax.inject.Provider<FlashcardWriteFragment> fragmentProvider;

  public FlashcardWriteModule_ProvideHostNavigatorFactory(FlashcardWriteModule module, javax.inject.Provider<FlashcardWriteFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideHostNavigator(module, fragmentProvider.get());
  }

  public static ExerciseListenerUnregistry provideHostNavigator(
      FlashcardWriteModule module, FlashcardWriteFragment fragment) {
    ExerciseListenerUnregistry unregistry = module.provideHostNavigator(fragment);
    dagger.internal.Preconditions.checkNotNull(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
