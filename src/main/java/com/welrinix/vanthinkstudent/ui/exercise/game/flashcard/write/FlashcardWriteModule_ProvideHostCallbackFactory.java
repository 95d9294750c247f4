/*
 * Wraps FlashcardWriteModule.provideHostCallback as a factory. Each get reads the current fragment
 * from its provider and returns the fragment's context as an ExerciseListenerRegistry. A detached
 * fragment has no context, so the cast yields null and checkNotNull throws NullPointerException
 * with the message given.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FlashcardWriteModule_ProvideHostCallbackFactory
    implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final FlashcardWriteModule module;
  private final javax.inject.Provider<FlashcardWriteFragment> fragmentProvider;

  public FlashcardWriteModule_ProvideHostCallbackFactory(FlashcardWriteModule module, javax.inject.Provider<FlashcardWriteFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideHostCallback(module, fragmentProvider.get());
  }

  public static ExerciseListenerRegistry provideHostCallback(
      FlashcardWriteModule module, FlashcardWriteFragment fragment) {
    ExerciseListenerRegistry registry = module.provideHostCallback(fragment);
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
