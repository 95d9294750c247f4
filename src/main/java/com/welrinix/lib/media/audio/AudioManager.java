package com.welrinix.lib.media.audio;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.welrinix.lib.media.MediaUrls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The one audio player of the app. It plays a url, or a list of urls one after another, from a
 * position in milliseconds, and tells one listener at a time what happens; a new play call stops
 * the audio before and its listener hears onStop, as it does for each url that plays to its end.
 * Call it on the main thread.
 */
public final class AudioManager {

    /**
     * Playback events. Every method has an empty default; the pairs of names callers use for the
     * same event (onPlayEnd and onComplete, onPlayPause and onPause, ...) are all called.
     */
    public interface PlaybackListener {
        default void onPlayStart(String audioUri) {
        }

        /** Position and buffered position in milliseconds. */
        default void onPlayProgress(String audioUri, int progress, int bufferedPosition) {
        }

        /** Position and duration in milliseconds. */
        default void onProgress(String audioUri, int current, int total) {
        }

        /** An ExoPlayer Player.STATE_* value. */
        default void onPlayStateChanged(int state) {
        }

        default void onState(int playbackState) {
        }

        default void onPlayEnd(String audioUri) {
        }

        default void onComplete(String audioUri) {
        }

        default void onPlayPause(String audioUri) {
        }

        default void onPause(String audioUri) {
        }

        default void onPlayStop(String audioUri) {
        }

        default void onStop(String audioUri) {
        }

        default void onPlayError(String audioUri) {
        }

        default void onError(Exception error) {
        }

        default void onVolume(int volume) {
        }
    }

    private static AudioManager instance;

    public static synchronized AudioManager getInstance() {
        if (instance == null) {
            instance = new AudioManager();
        }
        return instance;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SimpleExoPlayer player;
    @Nullable
    private PlaybackListener listener;
    private List<String> urls = Collections.emptyList();
    /** The url playing, to tell its listener when it has played to its end. */
    @Nullable
    private String playing;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (player == null || listener == null) {
                return;
            }
            String url = getCurrentUrl();
            int position = (int) player.getCurrentPosition();
            int duration = (int) Math.max(0, player.getDuration());
            listener.onPlayProgress(url, position, (int) player.getBufferedPosition());
            listener.onProgress(url, position, duration);
            if (player.isPlaying()) {
                handler.postDelayed(this, 200);
            }
        }
    };

    private AudioManager() {
    }

    private SimpleExoPlayer player() {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(MediaUrls.getAppContext()).build();
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (listener == null) {
                        return;
                    }
                    listener.onPlayStateChanged(state);
                    listener.onState(state);
                    if (state == Player.STATE_ENDED) {
                        handler.removeCallbacks(progressTicker);
                        PlaybackListener ended = listener;
                        String url = getCurrentUrl();
                        listener = null;
                        ended.onPlayStop(url);
                        ended.onStop(url);
                        ended.onPlayEnd(url);
                        ended.onComplete(url);
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (isPlaying) {
                        handler.removeCallbacks(progressTicker);
                        handler.post(progressTicker);
                    }
                }

                @Override
                public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                    // Moving on by itself, the url before has played to its end and stopped.
                    if (listener != null && reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO && playing != null) {
                        listener.onPlayStop(playing);
                        listener.onStop(playing);
                    }
                    if (listener != null && reason != Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED) {
                        listener.onPlayStart(getCurrentUrl());
                    }
                    playing = getCurrentUrl();
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    handler.removeCallbacks(progressTicker);
                    if (listener != null) {
                        PlaybackListener failed = listener;
                        failed.onPlayError(getCurrentUrl());
                        failed.onError(error);
                    }
                }
            });
        }
        return player;
    }

    public void play(String url, @Nullable PlaybackListener listener) {
        play(url, listener, 0);
    }

    public void play(String url, @Nullable PlaybackListener listener, long position) {
        play(Collections.singletonList(url), listener, position);
    }

    /**
     * Plays the urls in turn, the first one from position.
     */
    public void play(List<String> urls, @Nullable PlaybackListener listener, long position) {
        stop();
        this.urls = new ArrayList<>(urls);
        this.listener = listener;
        if (this.urls.isEmpty()) {
            return;
        }
        List<MediaItem> items = new ArrayList<>();
        for (String url : this.urls) {
            items.add(MediaItem.fromUri(Uri.parse(MediaUrls.getPlayUrl(url))));
        }
        SimpleExoPlayer p = player();
        playing = this.urls.get(0);
        p.setMediaItems(items, 0, Math.max(0, position));
        p.prepare();
        p.play();
        if (listener != null) {
            listener.onPlayStart(getCurrentUrl());
        }
    }

    public void pause() {
        if (player != null && player.getPlayWhenReady()) {
            player.pause();
            handler.removeCallbacks(progressTicker);
            if (listener != null) {
                listener.onPlayPause(getCurrentUrl());
                listener.onPause(getCurrentUrl());
            }
        }
    }

    /**
     * Stops the audio; its listener hears onStop and is dropped.
     */
    public void stop() {
        handler.removeCallbacks(progressTicker);
        PlaybackListener stopped = listener;
        String url = getCurrentUrl();
        listener = null;
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
        urls = Collections.emptyList();
        if (stopped != null && url != null) {
            stopped.onPlayStop(url);
            stopped.onStop(url);
        }
    }

    public void stopPlay() {
        stop();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * The url playing or last played, null when none is set.
     */
    @Nullable
    public String getCurrentUrl() {
        if (urls.isEmpty()) {
            return null;
        }
        int index = player == null ? 0 : player.getCurrentWindowIndex();
        return urls.get(Math.min(Math.max(0, index), urls.size() - 1));
    }
}
