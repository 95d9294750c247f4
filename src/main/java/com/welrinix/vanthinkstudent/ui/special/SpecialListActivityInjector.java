package com.welrinix.vanthinkstudent.ui.special;

import com.welrinix.vanthinkstudent.repository.SpecialRepository;

/**
 * Sets the package-private specialRepository field. This must happen before onCreate starts loading.
 */
public final class SpecialListActivityInjector {
  public static void injectSpecialRepository(SpecialListActivity activity, SpecialRepository specialRepository) {
    activity.specialRepository = specialRepository;
  }
}
