/*
 * Assigns the fragment's presenter, casting the given object to TyljPresenterImpl.
 */
package com.welrinix.vanthinkstudent.tylj;

public final class TyljFragmentMembersInjector {
  public static void injectPresenter(TyljFragment instance, Object presenter) {
    instance.presenter = (TyljPresenterImpl) presenter;
  }
}
