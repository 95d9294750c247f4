/*
 * Dagger factory for the gf screen's ExerciseListenerRegistry. get takes the fragment from its
 * provider and delegates to GfFragmentModule, which casts the fragment's context to the registry
 * type.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.gf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GfExerciseListenerRegistryFactory implements Factory<ExerciseListenerRegistry> {
  private final GfFragmentModule module;
  private final javax.inject.Provider<GfFragment> gfFragmentProvider;

  public GfExerciseListenerRegistryFactory(GfFragmentModule module, javax.inject.Provider<GfFragment> gfFragmentProvider) {
    this.module = module;
    this.gfFragmentProvider = gfFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideExerciseListenerRegistry(module, gfFragmentProvider.get());
  }

  public static ExerciseListenerRegistry provideExerciseListenerRegistry(GfFragmentModule module, GfFragment gfFragment) {
    ExerciseListenerRegistry registry = module.provideExerciseListenerRegistry(gfFragment);
    // A null from the module fails here with the quoted message instead of reaching the object
    // being injected. This happens when the fragment has no context yet, because a cast of null
    // stays null.
    Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
