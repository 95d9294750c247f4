package com.welrinix.vanthinkstudent.ui.exercise.game.dc;

/**
 * Builds a DcPresenterImpl from the view alone; the colours are set separately.
 */
public final class DcPresenter_Factory  implements dagger.internal.Factory<DcPresenterImpl> {
  private final javax.inject.Provider<DcView> viewProvider;

  public DcPresenter_Factory(javax.inject.Provider<DcView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DcPresenterImpl get() {
    return newInstance(viewProvider.get());
  }

  public static DcPresenterImpl newInstance(DcView view) {
    return new DcPresenterImpl(view);
  }
}
