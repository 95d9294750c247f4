package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import android.content.SharedPreferences;

public final class PlPresenter_MembersInjector {

  /**
   * Until this runs, preferences is null, and onCompletion reads it.
   */
  public static void injectPreferences(PlPresenterImpl instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
