package com.welrinix.vanthinkstudent.ui.special;

import com.welrinix.vanthinkstudent.repository.SpecialRepository;

/**
 * Sets the package-private presenter field. This must happen before onCreate starts loading.
 */
public final class SpecialListActivityInjector {
  public static void injectPresenter(SpecialListActivity activity, SpecialRepository presenter) {
    activity.presenter = presenter;
  }
}
