/*
 * Sets OrPresenterImpl's package-visible voiceVerifier and preferences after construction, because
 * the factory passes only the view; commit needs the repository.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.or;

import android.content.SharedPreferences;

import com.welrinix.vanthinkstudent.repository.VoiceRepository;

public final class OrPresenter_MembersInjector {

    public static void injectVoiceVerifier(OrPresenterImpl instance, VoiceRepository voiceVerifier) {
        instance.voiceVerifier = voiceVerifier;
    }

    public static void injectPreferences(OrPresenterImpl instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
