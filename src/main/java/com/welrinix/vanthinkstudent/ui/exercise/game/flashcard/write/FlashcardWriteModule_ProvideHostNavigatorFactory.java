package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class FlashcardWriteModule_ProvideHostNavigatorFactory
    implements c.b.c_2<ExerciseListenerUnregistry> {
  public static ExerciseListenerUnregistry provideHostNavigator(
      FlashcardWriteModule module, FlashcardWriteFragment fragment) {
    // Delegates to the module, so it returns the same context object as the callback and listener.
    ExerciseListenerUnregistry unregistry = module.provideHostNavigator(fragment);
    c.b.f_2.a(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
