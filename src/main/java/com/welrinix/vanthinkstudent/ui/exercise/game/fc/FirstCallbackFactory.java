/*
 * Provides the ExerciseProvider callback for the word-ordering fragment by delegating to FcModule.
 * The fragment is taken from its provider on every get, so each call reflects the fragment's
 * current host context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class FirstCallbackFactory implements dagger.internal.Factory<ExerciseProvider> {
  private final FcModule module;
  private final javax.inject.Provider<FcFragment> targetProvider;

  public FirstCallbackFactory(FcModule module, javax.inject.Provider<FcFragment> targetProvider) {
    this.module = module;
    this.targetProvider = targetProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provide(module, targetProvider.get());
  }

  public static ExerciseProvider provide(FcModule module, FcFragment target) {
    ExerciseProvider provider = module.provideFirstCallback(target);
    // A null from the module fails here rather than at the point of use.
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
