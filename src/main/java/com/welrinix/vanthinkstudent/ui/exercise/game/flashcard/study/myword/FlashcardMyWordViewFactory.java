/*
 * Dagger factory for the view: get() takes the fragment from its provider, calls the module's
 * provideView, and returns that same fragment as the FlashcardMyWordView. The null check therefore
 * runs on the fragment itself.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.study.myword;

public final class FlashcardMyWordViewFactory implements dagger.internal.Factory<FlashcardMyWordView> {
  private final FlashcardMyWordModule instance;
  private final javax.inject.Provider<FlashcardMyWordFragment> fragmentProvider;

  public FlashcardMyWordViewFactory(FlashcardMyWordModule instance, javax.inject.Provider<FlashcardMyWordFragment> fragmentProvider) {
    this.instance = instance;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FlashcardMyWordView get() {
    return proxyProvideView(instance, fragmentProvider.get());
  }

  public static FlashcardMyWordView proxyProvideView(FlashcardMyWordModule instance,
      FlashcardMyWordFragment fragment) {
    instance.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
