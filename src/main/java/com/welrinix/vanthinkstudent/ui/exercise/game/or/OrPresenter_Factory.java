package com.welrinix.vanthinkstudent.ui.exercise.game.or;

public final class OrPresenter_Factory implements dagger.internal.Factory<OrPresenter2> {
  private final javax.inject.Provider<OrView> orViewProvider;

  public OrPresenter_Factory(javax.inject.Provider<OrView> orViewProvider) {
    this.orViewProvider = orViewProvider;
  }

  @Override
  public OrPresenter2 get() {
    return newInstance(orViewProvider.get());
  }

    /**
     * Sets only the view; both injected fields must still be filled through
     * OrPresenter_MembersInjector.
     */
    public static OrPresenter2 newInstance(OrView view) {
        return new OrPresenter2(view);
    }
}
