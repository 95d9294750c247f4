/*
 * Produces the ExerciseListenerUnregistry by asking ChyyFragmentModule, using the fragment taken
 * from its provider on each get.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

import dagger.internal.Preconditions;

public final class ChyyProvideExerciseListenerUnregistryFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final ChyyFragmentModule module;
  private final javax.inject.Provider<ChyyFragment> fragmentProvider;

  public ChyyProvideExerciseListenerUnregistryFactory(ChyyFragmentModule module, javax.inject.Provider<ChyyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    // Nothing is cached; each get repeats the lookup and the cast of the fragment's context.
    return provideExerciseListenerUnregistry(module, fragmentProvider.get());
  }



    public static ExerciseListenerUnregistry provideExerciseListenerUnregistry(ChyyFragmentModule module, ChyyFragment fragment) {
        // A null from the module, such as a null context before attach, becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideExerciseListenerUnregistry(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

}
