package com.welrinix.vanthinkstudent.ui.exercise.game.fs;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

/**
 * Delegates to provideListenerUnregistry, so the fragment's context must implement
 * ExerciseListenerUnregistry.
 */
public final class FsThirdContextFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  public static ExerciseListenerUnregistry proxyProvideListenerUnregistry(FsFragmentModule instance,
      FsFragment fragment) {
    ExerciseListenerUnregistry unregistry = instance.provideListenerUnregistry(fragment);
    dagger.internal.Preconditions.checkNotNull(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
