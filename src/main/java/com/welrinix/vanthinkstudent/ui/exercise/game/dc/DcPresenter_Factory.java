package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

/**
 * Builds a DcPresenter2 from the view alone; the colours are set separately.
 */
public final class DcPresenter_Factory  implements dagger.internal.Factory<DcPresenter2> {
  private final javax.inject.Provider<DcView> viewProvider;

  public DcPresenter_Factory(javax.inject.Provider<DcView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DcPresenter2 get() {
    return newInstance(viewProvider.get());
  }

  public static DcPresenter2 newInstance(DcView view) {
    return new DcPresenter2(view);
  }
}
