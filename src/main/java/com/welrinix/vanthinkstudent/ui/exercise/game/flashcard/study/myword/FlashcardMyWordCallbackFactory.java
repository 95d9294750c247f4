/*
 * Dagger factory for the ExerciseListenerUnregistry: each get() takes the current fragment from
 * its provider and asks the module, which casts the fragment's context.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseListenerUnregistry;

public final class FlashcardMyWordCallbackFactory implements dagger.internal.Factory<ExerciseListenerUnregistry> {
  private final FlashcardMyWordModule instance;
  private final javax.inject.Provider<FlashcardMyWordFragment> fragmentProvider;

  public FlashcardMyWordCallbackFactory(FlashcardMyWordModule instance, javax.inject.Provider<FlashcardMyWordFragment> fragmentProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseListenerUnregistry get() {
    return proxyProvideCallbackActivity(instance, fragmentProvider.get());
  }

  /**
   * A null result is rejected with checkNotNull, so the fragment must already be attached to an
   * activity implementing the interface when this runs.
   */
  public static ExerciseListenerUnregistry proxyProvideCallbackActivity(
      FlashcardMyWordModule instance, FlashcardMyWordFragment fragment) {
    ExerciseListenerUnregistry unregistry = instance.provideCallbackActivity(fragment);
    dagger.internal.Preconditions.checkNotNull(unregistry, "Cannot return null from a non-@Nullable @Provides method");
    return unregistry;
  }
}
