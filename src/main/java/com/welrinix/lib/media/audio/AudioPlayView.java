/*
 * Wraps an ExoPlayer PlayerControlView in a FrameLayout to play one audio uri at a time, using the
 * custom time bar found inside the control layout as its progress bar. Each play or playClip call
 * builds a progressive media source, then preparePlayer releases any previous player, creates a
 * new SimpleExoPlayer, binds it to the control view, attaches an internal listener plus the
 * caller's listener and prepares it. Buffering progress for uncached uris comes from a cache
 * listener registered through MediaUrls, which release unregisters using the stored audioPath. The
 * user_control and user_pause attributes decide whether the bar accepts touches and whether the
 * pause and play buttons stay enabled.
 */
package com.welrinix.lib.media.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.danikula.videocache.CacheListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.PlaybackParameters;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.welrinix.lib.media.MediaId;
import com.welrinix.lib.media.MediaStyleables;
import com.welrinix.lib.media.MediaUrls;

public class AudioPlayView extends FrameLayout {

    private final PlayerControlView controlView;
    private AudioTimeBarWithControlView progressBar;
    private SimpleExoPlayer player;
    private Player.EventListener listener;
    /**
     * Uri of the current player, kept so release can unregister the cache listener for that same
     * uri.
     */
    private String audioPath;
    private CacheListener cacheListener;
    /**
     * From the user_control attribute, default true; false blocks seeking by touch and, with
     * userPauseEnabled also false, disables the play button once playback starts.
     */
    private boolean userControl;
    private boolean userPauseEnabled;

    public AudioPlayView(@NonNull Context context) {
        this(context, null);
    }

    public AudioPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, MediaStyleables.AudioPlayView);
        userControl = a.getBoolean(MediaStyleables.AudioPlayView_user_control, true);
        userPauseEnabled = a.getBoolean(MediaStyleables.AudioPlayView_user_pause, true);
        // The same attrs are passed as the control view's playback attributes, so controller
        // settings can be written on this view's XML tag.
        controlView = new PlayerControlView(context, null, 0, attrs);
        a.recycle();
        // A timeout of zero keeps the controls shown instead of auto-hiding them.
        controlView.setShowTimeoutMs(0);

        addView(controlView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        progressBar = controlView.findViewById(MediaId.exo_progress);
        // showError attaches this handler to the error view; a click hides that view and asks the
        // current player to retry, and does nothing once the player has been released.
        progressBar.setRetryListener(v -> {
            if (player != null) {
                v.setVisibility(GONE);
                player.retry();
            }
        });

        progressBar.setTouchEnabled(userControl);
        // Applies the user_pause attribute to the pause button inflated by the control view.
        setPauseEnabled(userPauseEnabled);
    }

    @Override
    protected void onDetachedFromWindow() {

        // Releasing here stops playback and frees the player when the view leaves the window;
        // playing again needs a new play or setAudio call.
        release();

        super.onDetachedFromWindow();
    }

    /**
     * play audio
     */
    public void setAudio(String audioUri) {
        play(audioUri, null);
    }

    /**
     * audio play listener
     */
    public void setListener(Player.EventListener listener) {
        // With a live player the previous listener is swapped for the new one; otherwise the
        // listener is only recorded. play and playClip overwrite it with their own argument.
        if (player != null) {
            player.removeListener(this.listener);
            player.addListener(listener);
        }
        this.listener = listener;
    }

    /**
     * pause enabled
     */
    public void setPauseEnabled(boolean enabled) {
        View pause = findViewById(MediaId.exo_pause);
        if (pause != null) {
            pause.setEnabled(enabled);
        }
    }

    /**
     * play enabled
     */
    public void setPlayEnabled(boolean enabled) {
        View play = findViewById(MediaId.exo_play);
        if (play != null) {
            play.setEnabled(enabled);
        }
    }

    public void play(String audioUri, Player.EventListener listener) {
        // Stored so a later setListener can remove this listener from the player.
        this.listener = listener;
        preparePlayer(audioUri, buildMediaSource(audioUri), listener);
    }

    public void playClip(String audioUri, int intervalMs, Player.EventListener listener) {
        this.listener = listener;
        // LoopingMediaSource repeats the wrapped source the number of times given by intervalMs.
        MediaSource clipSource = new LoopingMediaSource(buildMediaSource(audioUri), intervalMs);
        preparePlayer(audioUri, clipSource, listener);
    }

    private MediaSource buildMediaSource(String audioUri) {

        // MediaUrls.getPlayUrl supplies the address that is actually played for the given uri.
        Uri uri = Uri.parse(MediaUrls.getPlayUrl(audioUri));

        // The user agent is built from the application's name; passing null as the transfer
        // listener means no bandwidth reporting.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(
                MediaUrls.getAppContext(),
                Util.getUserAgent(MediaUrls.getAppContext(), getContext().getApplicationInfo().name),
                null);

        // A progressive source plays a single media file.
        return new ProgressiveMediaSource.Factory(factory).createMediaSource(uri);
    }

    private void preparePlayer(String audioUri, MediaSource mediaSource, Player.EventListener listener) {

        // Releasing first stops the previous player and unregisters its cache listener, so this
        // view drives at most one player and one cache listener.
        release();

        player = new SimpleExoPlayer.Builder(MediaUrls.getAppContext()).build();
        controlView.setPlayer(player);

        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // On playback state 4 the player is paused and rewound to zero, so pressing play
                // starts the audio again from the beginning.
                if (playbackState == 4) {
                    player.setPlayWhenReady(false);
                    player.seekTo(0L);
                }

                // When neither seeking nor pausing is allowed, the play button is disabled as soon
                // as playback is requested, leaving the user no control over a running clip.
                if (!userControl && playWhenReady && !userPauseEnabled) {
                    setPlayEnabled(false);
                }
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
                Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters error) {
                Player.EventListener.super.onPlaybackParametersChanged(error);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Player.EventListener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onSeekProcessed() {
                Player.EventListener.super.onSeekProcessed();
            }

            @Override
            public void onPositionDiscontinuity(int repeatMode) {
                Player.EventListener.super.onPositionDiscontinuity(repeatMode);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onRepeatModeChanged(int i) {
                Player.EventListener.super.onRepeatModeChanged(i);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

                // Errors reveal the time bar's error view, whose click runs the retry handler set
                // up in the constructor.
                if (progressBar != null) {
                    progressBar.showError();
                }
            }
        });

        // The caller's listener is added after the internal one and may be null.
        if (listener != null) {
            player.addListener(listener);
        }

        player.prepare(mediaSource);

        // Stored before the early return, so release unregisters against the uri of the current
        // player.
        this.audioPath = audioUri;

        // Empty uris skip cache tracking, so no cache listener is registered for them.
        if (TextUtils.isEmpty(audioUri)) {
            return;
        }

        // A fully cached uri is reported as 100 percent at once; otherwise the listener forwards
        // the cache's percentage as it grows, e.g. 40 keeps the loading view visible and fills 40
        // percent of the buffered bar.
        if (MediaUrls.isCached(audioUri)) {
            progressBar.setLocalBufferedPosition(100);
        } else {
            cacheListener = (source, url, percentsAvailable)
                    -> progressBar.setLocalBufferedPosition(percentsAvailable);
            MediaUrls.registerCacheListener(cacheListener, audioUri);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void resume() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void release() {

        if (player != null) {
            // Play-when-ready is cleared before stop and release; nulling the field then makes
            // pause, resume and the retry handler do nothing.
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            player = null;
        }

        if (cacheListener != null) {
            MediaUrls.unregisterCacheListener(cacheListener, audioPath);
        }

        // Unbinding leaves the control view's buttons without a player until the next
        // preparePlayer.
        controlView.setPlayer(null);
    }
}
