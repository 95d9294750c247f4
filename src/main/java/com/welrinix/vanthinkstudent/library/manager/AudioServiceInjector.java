package com.welrinix.vanthinkstudent.library.manager;

import com.welrinix.vanthinkstudent.repository.VoiceRepository;

public final class AudioServiceInjector {

    public static void injectAudioApi(AudioService audioService, VoiceRepository api) {
        audioService.audioApi = api;
    }
}
