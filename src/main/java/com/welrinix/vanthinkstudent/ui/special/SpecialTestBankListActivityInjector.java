package com.welrinix.vanthinkstudent.ui.special;

import com.welrinix.vanthinkstudent.repository.SpecialRepository;

/**
 * Sets the package-private presenter field. This must happen before onCreate's first load and
 * before any bus-triggered reload.
 */
public final class SpecialTestBankListActivityInjector {
  public static void injectPresenter(SpecialTestBankListActivity activity,
      SpecialRepository presenter) {
    activity.presenter = presenter;
  }
}
