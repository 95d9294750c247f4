/*
 * Dagger factory for the listener unregistry. get fetches the current fragment and hands it to the
 * static provide. That method gets the unregistry from the module by casting the fragment's
 * context. checkNotNull throws NullPointerException when the cast yields null, for example when
 * the fragment has no context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class FrProvideListenerUnregistryFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final FrModule module;
  private final javax.inject.Provider<FrFragment> fragmentProvider;

  public FrProvideListenerUnregistryFactory(FrModule module, javax.inject.Provider<FrFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return provide(module, fragmentProvider.get());
  }

  public static ExerciseListenerUnregistry provide(FrModule module, FrFragment fragment) {
    ExerciseListenerUnregistry unregistry = module.provideListenerUnregistry(fragment);
    dagger.internal.Preconditions.checkNotNull(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
