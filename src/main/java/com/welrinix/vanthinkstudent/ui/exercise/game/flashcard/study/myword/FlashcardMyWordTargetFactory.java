/*
 * Dagger factory for the ExerciseListenerRegistry: each get() takes the current fragment, has the
 * module cast the fragment's context to the registry, and rejects a null result with checkNotNull.
 * The hosting activity therefore has to implement ExerciseListenerRegistry and be attached when
 * this runs.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FlashcardMyWordTargetFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final FlashcardMyWordModule instance;
  private final javax.inject.Provider<FlashcardMyWordFragment> fragmentProvider;

  public FlashcardMyWordTargetFactory(FlashcardMyWordModule instance, javax.inject.Provider<FlashcardMyWordFragment> fragmentProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return proxyProvideTargetActivity(instance, fragmentProvider.get());
  }

  public static ExerciseListenerRegistry proxyProvideTargetActivity(
      FlashcardMyWordModule instance, FlashcardMyWordFragment fragment) {
    ExerciseListenerRegistry registry = instance.provideTargetActivity(fragment);
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
