/*
 * Static setters for FrPresenter's package-visible voiceVerifier and prefs fields; both must run
 * before commit or handleRetry uses those fields.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.fr;

import android.content.SharedPreferences;

import com.welrinix.vanthinkstudent.repository.VoiceRepository;

public final class FrPresenterMembersInjector {
  public static void injectVoiceVerifier(FrPresenter instance, VoiceRepository voiceVerifier) {
    instance.voiceVerifier = voiceVerifier;
  }

  public static void injectPrefs(FrPresenter instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
