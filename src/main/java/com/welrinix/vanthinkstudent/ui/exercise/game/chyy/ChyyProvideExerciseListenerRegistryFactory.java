/*
 * Produces the ExerciseListenerRegistry by passing ChyyFragmentModule the fragment taken from its
 * provider. The provider is queried on each get.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

import dagger.internal.Preconditions;

public final class ChyyProvideExerciseListenerRegistryFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final ChyyFragmentModule module;
  private final javax.inject.Provider<ChyyFragment> fragmentProvider;

  public ChyyProvideExerciseListenerRegistryFactory(ChyyFragmentModule module, javax.inject.Provider<ChyyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    // A new fragment lookup happens on every call; nothing is cached.
    return provideExerciseListenerRegistry(module, fragmentProvider.get());
  }



    public static ExerciseListenerRegistry provideExerciseListenerRegistry(ChyyFragmentModule module, ChyyFragment fragment) {
        // checkNotNull throws a NullPointerException with this message when the context cast
        // yields null, for example before the fragment is attached.
        return Preconditions.checkNotNull(module.provideExerciseListenerRegistry(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

}
