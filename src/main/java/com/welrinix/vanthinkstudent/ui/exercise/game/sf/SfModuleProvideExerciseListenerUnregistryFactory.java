/*
 * Supplies the listener unregistry on demand. Each get takes the fragment from its provider and
 * passes it to SfModule, which casts the fragment's context. The static helper throws instead of
 * returning null, which happens when the fragment has no context, for example before it is
 * attached.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SfModuleProvideExerciseListenerUnregistryFactory implements Factory<ExerciseListenerUnregistry> {
  private final SfModule module;
  private final javax.inject.Provider<SfFragment> sfFragmentProvider;

  public SfModuleProvideExerciseListenerUnregistryFactory(SfModule module, javax.inject.Provider<SfFragment> sfFragmentProvider) {
    this.module = module;
    this.sfFragmentProvider = sfFragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provideExerciseListenerUnregistry(module, sfFragmentProvider.get());
  }

    public static ExerciseListenerUnregistry provideExerciseListenerUnregistry(SfModule instance, SfFragment sfFragment) {
        ExerciseListenerUnregistry provided = instance.provideExerciseListenerUnregistry(sfFragment);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
