/*
 * Dagger factory for the gf screen's ExerciseListenerUnregistry. get takes the fragment from its
 * provider and delegates to GfFragmentModule, which casts the fragment's context to the unregistry
 * type.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GfExerciseListenerUnregistryFactory implements Factory<ExerciseListenerUnregistry> {
  private final GfFragmentModule module;
  private final javax.inject.Provider<GfFragment> gfFragmentProvider;

  public GfExerciseListenerUnregistryFactory(GfFragmentModule module, javax.inject.Provider<GfFragment> gfFragmentProvider) {
    this.module = module;
    this.gfFragmentProvider = gfFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideExerciseListenerUnregistry(module, gfFragmentProvider.get());
  }

  public static ExerciseListenerUnregistry provideExerciseListenerUnregistry(GfFragmentModule module, GfFragment gfFragment) {
    ExerciseListenerUnregistry unregistry = module.provideExerciseListenerUnregistry(gfFragment);
    // Before attach, getContext returns null and the cast keeps it null, so this check throws with
    // the quoted message instead of injecting null.
    Preconditions.checkNotNull(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
