package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FlashcardWriteModule_ProvideHostCallbackFactory
    implements dagger.internal.Factory<ExerciseListenerRegistry> {
  public static ExerciseListenerRegistry provideHostCallback(
      FlashcardWriteModule module, FlashcardWriteFragment fragment) {
    // Delegates to the module, so it returns the same context object as the listener and
    // navigator.
    ExerciseListenerRegistry registry = module.provideHostCallback(fragment);
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
