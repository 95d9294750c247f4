package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FlashcardWriteModule_ProvideHostCallbackFactory
    implements c.b.c_2<ExerciseListenerRegistry> {
  public static ExerciseListenerRegistry provideHostCallback(
      FlashcardWriteModule module, FlashcardWriteFragment fragment) {
    // Delegates to the module, so it returns the same context object as the listener and
    // navigator.
    ExerciseListenerRegistry registry = module.provideHostCallback(fragment);
    c.b.f_2.a(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
