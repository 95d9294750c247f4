/*
 * Supplies the exercise listener registry on demand. Each get takes the current fragment from its
 * provider and asks SfModule for the registry, and the static helper rejects a null result with an
 * exception. A null result comes from a fragment with no context, such as one not yet attached.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SfModuleProvideExerciseListenerRegistryFactory implements Factory<ExerciseListenerRegistry> {
  private final SfModule module;
  private final javax.inject.Provider<SfFragment> sfFragmentProvider;

  public SfModuleProvideExerciseListenerRegistryFactory(SfModule module, javax.inject.Provider<SfFragment> sfFragmentProvider) {
    this.module = module;
    this.sfFragmentProvider = sfFragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provideExerciseListenerRegistry(module, sfFragmentProvider.get());
  }

    public static ExerciseListenerRegistry provideExerciseListenerRegistry(SfModule instance, SfFragment sfFragment) {
        ExerciseListenerRegistry provided = instance.provideExerciseListenerRegistry(sfFragment);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

}
