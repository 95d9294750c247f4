/*
 * Dagger factory that builds a new OrPresenterImpl from the provider's OrView on each get();
 * voiceVerifier and preferences are set separately by OrPresenter_MembersInjector.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

public final class OrPresenter_Factory implements dagger.internal.Factory<OrPresenterImpl> {
  private final javax.inject.Provider<OrView> orViewProvider;

  public OrPresenter_Factory(javax.inject.Provider<OrView> orViewProvider) {
    this.orViewProvider = orViewProvider;
  }

  @Override
  public OrPresenterImpl get() {
    return newInstance(orViewProvider.get());
  }

    public static OrPresenterImpl newInstance(OrView view) {
        return new OrPresenterImpl(view);
    }
}
