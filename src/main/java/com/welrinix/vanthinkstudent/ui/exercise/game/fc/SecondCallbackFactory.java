/*
 * Provides the ExerciseListenerRegistry callback by passing the fragment from its provider to
 * FcModule on each get. The static provide method lets the same lookup run without a factory
 * instance.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class SecondCallbackFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final FcModule module;
  private final javax.inject.Provider<FcFragment> targetProvider;

  public SecondCallbackFactory(FcModule module, javax.inject.Provider<FcFragment> targetProvider) {
    this.module = module;
    this.targetProvider = targetProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provide(module, targetProvider.get());
  }

  public static ExerciseListenerRegistry provide(FcModule module, FcFragment target) {
    ExerciseListenerRegistry registry = module.provideSecondCallback(target);
    // A null result is rejected immediately instead of being handed to the caller.
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
