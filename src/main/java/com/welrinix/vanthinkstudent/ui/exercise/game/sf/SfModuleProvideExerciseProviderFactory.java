/*
 * Supplies the ExerciseProvider on demand. get pulls the fragment from its provider and delegates
 * to SfModule, which casts the fragment's context. The static helper throws rather than return
 * null, so an unattached fragment fails here rather than at first use.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.sf;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SfModuleProvideExerciseProviderFactory implements Factory<ExerciseProvider> {
  private final SfModule module;
  private final javax.inject.Provider<SfFragment> sfFragmentProvider;

  public SfModuleProvideExerciseProviderFactory(SfModule module, javax.inject.Provider<SfFragment> sfFragmentProvider) {
    this.module = module;
    this.sfFragmentProvider = sfFragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return provideExerciseProvider(module, sfFragmentProvider.get());
  }

    public static ExerciseProvider provideExerciseProvider(SfModule instance, SfFragment sfFragment) {
        ExerciseProvider provided = instance.provideExerciseProvider(sfFragment);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
