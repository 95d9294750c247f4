/*
 * Assigns the voiceRepository that AudioService uses for downloads, by writing its package-private
 * field from the same package.
 */
package com.welrinix.vanthinkstudent.library.manager;

import com.welrinix.vanthinkstudent.repository.VoiceRepository;

public final class AudioServiceInjector {

    public static void injectVoiceRepository(AudioService audioService, VoiceRepository voiceRepository) {
        audioService.voiceRepository = voiceRepository;
    }
}
