/*
 * Holds one sp question row: its numbered title, its audio URL and an observable playingText.
 * playAudio plays the URL passed to it through the shared AudioManager, creating a fresh adapter
 * each call. That adapter clears playingText on start and end and sets it to the URL on pause.
 */
package com.welrinix.lib.game.ui.game.detail.sp;

import androidx.databinding.ObservableField;

import com.welrinix.lib.media.audio.AudioManager;
import com.welrinix.lib.media.audio.AudioPlayAdapter;

public class SpItemQuestionBean {

    public String title;
    public String audioUrl;

    public ObservableField<String> playingText = new ObservableField<>("");

    public SpItemQuestionBean(String title, String audioUrl) {
        this.title = title;
        this.audioUrl = audioUrl;
    }

    public void playAudio(String audioUrl){
        AudioManager.getInstance().play(audioUrl, new AudioPlayAdapter(){
            @Override
            public void onPlayStart(String url) {
                playingText.set("");
            }

            @Override
            public void onPlayEnd(String url) {
                playingText.set("");
            }

            @Override
            public void onPlayPause(String url) {
                playingText.set(url);
            }
        });
    }
}
