package com.welrinix.lib.game.ui.game.yy.play.oral;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.welrinix.lib.media.MediaUrls;

/**
 * The oral screens' own player, apart from AudioManager, so a recording or a model reading can be
 * played at a chosen speed. It plays one url (or local path) at a time and tells the callback
 * true when playback starts and false when it ends, fails or is stopped. Call it on the main
 * thread.
 */
public class OralAudioPlayer {

    public interface PlayCallback {
        void onPlaying(boolean playing);
    }

    private SimpleExoPlayer player;
    @Nullable
    private PlayCallback callback;

    /**
     * Stops what plays now, then plays url at the speed of parameters. An empty url plays nothing.
     */
    public void play(String url, PlayCallback callback, PlaybackParameters parameters) {
        stop();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.callback = callback;
        player = new SimpleExoPlayer.Builder(MediaUrls.getAppContext()).build();
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    stop();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                stop();
            }
        });
        player.setPlaybackParameters(parameters);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(MediaUrls.getPlayUrl(url))));
        player.prepare();
        player.play();
        if (callback != null) {
            callback.onPlaying(true);
        }
    }

    /**
     * Stops and releases the player; the callback of the stopped playback hears false.
     */
    public void stop() {
        PlayCallback stopped = callback;
        callback = null;
        if (player != null) {
            SimpleExoPlayer released = player;
            player = null;
            released.release();
        }
        if (stopped != null) {
            stopped.onPlaying(false);
        }
    }
}
