/*
 * Dagger factory for the ExerciseProvider: each get() fetches the fragment and has the module cast
 * its context, so the hosting activity must implement ExerciseProvider or the cast fails. A null
 * result, as when the fragment has no context yet, is rejected by checkNotNull.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

import com.welrinix.vanthinkstudent.audio.fragment.ExerciseProvider;

public final class FlashcardMyWordHostFactory implements dagger.internal.Factory<ExerciseProvider> {
  private final FlashcardMyWordModule instance;
  private final javax.inject.Provider<FlashcardMyWordFragment> fragmentProvider;

  public FlashcardMyWordHostFactory(FlashcardMyWordModule instance, javax.inject.Provider<FlashcardMyWordFragment> fragmentProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExerciseProvider get() {
    return proxyProvideHostActivity(instance, fragmentProvider.get());
  }

  public static ExerciseProvider proxyProvideHostActivity(FlashcardMyWordModule instance,
      FlashcardMyWordFragment fragment) {
    ExerciseProvider provider = instance.provideHostActivity(fragment);
    dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
