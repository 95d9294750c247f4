/*
 * Assigns the voice repository and shared preferences into LrPresenter fields; toggleRecord and
 * compareRecording use them, so both must be set first.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.lr;

import android.content.SharedPreferences;

import com.welrinix.vanthinkstudent.repository.VoiceRepository;

public final class LrPresenterInjector {
  public static void injectVoiceVerifier(
      LrPresenter target, VoiceRepository voiceVerifier) {
    target.voiceVerifier = voiceVerifier;
  }

  public static void injectPreferences(
      LrPresenter target, SharedPreferences preferences) {
    target.preferences = preferences;
  }
}
