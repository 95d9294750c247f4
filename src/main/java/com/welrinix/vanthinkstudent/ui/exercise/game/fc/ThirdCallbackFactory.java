/*
 * Provides the ExerciseListenerUnregistry callback by calling FcModule with the fragment fetched
 * on each get. The module casts the host context, so the result depends on that context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fc;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class ThirdCallbackFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final FcModule module;
  private final javax.inject.Provider<FcFragment> targetProvider;

  public ThirdCallbackFactory(FcModule module, javax.inject.Provider<FcFragment> targetProvider) {
    this.module = module;
    this.targetProvider = targetProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provide(module, targetProvider.get());
  }

  public static ExerciseListenerUnregistry provide(FcModule module, FcFragment target) {
    ExerciseListenerUnregistry unregistry = module.provideThirdCallback(target);
    // A null from the module stops provision here with an explicit message.
    dagger.internal.Preconditions.checkNotNull(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
