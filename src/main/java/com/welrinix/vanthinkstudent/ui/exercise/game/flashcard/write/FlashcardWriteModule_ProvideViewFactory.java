/*
 * Supplies the screen's FlashcardWriteView. Each get returns the fragment taken from the provider.
 * module.provideView only returns its argument, so the static method checks and returns the
 * fragment directly, and a null fragment throws NullPointerException.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write;

public final class FlashcardWriteModule_ProvideViewFactory implements dagger.internal.Factory<FlashcardWriteView> {
  private final FlashcardWriteModule module;
  private final javax.inject.Provider<FlashcardWriteFragment> fragmentProvider;

  public FlashcardWriteModule_ProvideViewFactory(FlashcardWriteModule module, javax.inject.Provider<FlashcardWriteFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FlashcardWriteView get() {
    return provideView(module, fragmentProvider.get());
  }

  public static FlashcardWriteView provideView(
      FlashcardWriteModule module, FlashcardWriteFragment fragment) {
    module.provideView(fragment);
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
