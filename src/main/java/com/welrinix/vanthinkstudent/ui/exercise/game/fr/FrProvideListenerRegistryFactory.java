/*
 * Dagger factory for the listener registry. get fetches the fragment and delegates to the static
 * provide. That method calls the module, which casts the fragment's context to the registry type.
 * A null result, such as from a detached fragment, makes checkNotNull throw NullPointerException.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerRegistry;

public final class FrProvideListenerRegistryFactory implements dagger.internal.Factory<ExerciseListenerRegistry> {
  private final FrModule module;
  private final javax.inject.Provider<FrFragment> fragmentProvider;

  public FrProvideListenerRegistryFactory(FrModule module, javax.inject.Provider<FrFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerRegistry get() {
    return provide(module, fragmentProvider.get());
  }

  public static ExerciseListenerRegistry provide(FrModule module, FrFragment fragment) {
    ExerciseListenerRegistry registry = module.provideListenerRegistry(fragment);
    dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
    return registry;
  }
}
