package com.welrinix.vanthinkstudent.ui.special;

import com.welrinix.vanthinkstudent.repository.SpecialRepository;

/**
 * Sets the package-private specialRepository field. This must happen before onCreate's first load and
 * before any bus-triggered reload.
 */
public final class SpecialTestBankListActivityInjector {
  public static void injectSpecialRepository(SpecialTestBankListActivity activity,
      SpecialRepository specialRepository) {
    activity.specialRepository = specialRepository;
  }
}
