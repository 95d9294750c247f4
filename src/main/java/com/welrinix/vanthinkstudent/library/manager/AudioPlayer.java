/*
 * A lazily created singleton that prefers the file AudioService saved under the MD5 of the same
 * path. play tears down the previous item, which notifies the previous listener through onError,
 * then requests audio focus and starts an asynchronous prepare. MediaPlayer callbacks then move
 * state through PREPARED and an optional seek to STARTED, and a main-looper runnable reports
 * progress once a second. Completion, errors and lost focus all end in resetState, which releases
 * the player, clears path and listener, and gives up focus.
 */
package com.welrinix.vanthinkstudent.library.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.utils.FileUtils;
import com.welrinix.vanthinkstudent.utils.Md5Utils;

import java.io.File;
import java.io.IOException;

/**
 * Plays one audio path at a time through a single MediaPlayer, using a cached
 * local copy of the audio when one exists.
 */
public class AudioPlayer implements AudioManager.OnAudioFocusChangeListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final String TAG = AudioPlayer.class.getSimpleName();

    // state, for internal use
    //IDLE ->PREPARED->STARTED->COMPLETED
    private static final int IDLE = 0, PREPARED = 1, STARTED = 2, ERROR = 3,
            COMPLETED = 4;

    /**
     * Holds the listener for the current path only; every reset clears it, so later callbacks
     * reach no one.
     */
    private PlayerListener listener;
    private int seekPosition;
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private String path;

    /**
     * Outside a running callback chain this is only IDLE, PREPARED or STARTED, because ERROR and
     * COMPLETED are set just before resetState puts it back to IDLE.
     */
    private int state;

    private Handler handler;

    public void play(@NonNull String path, PlayerListener listener) {
        play(path, listener, 0);
    }

    private void stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
    }

    private void completePlayback() {
        state = COMPLETED;
        notifyCompletion();
        resetState();
    }

    private Context getContext() {
        return StuApplication.getInstance();
    }

    private AudioPlayer() {

        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Bound to the main looper so progress callbacks reach listeners on the UI thread,
        // whichever thread calls play.
        handler = new Handler(Looper.getMainLooper());
    }

    public static AudioPlayer getInstance() {

        return Holder.INSTANCE;
    }

    /**
     * The holder class builds the instance on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class Holder {
        static AudioPlayer INSTANCE = new AudioPlayer();
    }

    public void play(@NonNull String path, PlayerListener listener, int sp/*需要跳转的地方*/) {
        // Asking for the path already set does nothing, so a repeat request does not restart the
        // item while it prepares or plays. After completion or an error the path is null, so the
        // same path can play again.
        if (TextUtils.equals(path, getPath()) || TextUtils.isEmpty(path)) {
            Log.e(TAG, "startPlay path is not changed or path is null");
            return;
        }
        // Because state is below ERROR here, this also sends onError to the previous listener
        // before it releases the old player.
        handleError();
        this.path = path;
        this.listener = listener;
        seekPosition = sp;

        setAudioFocus(audioManager, true);
        preparePlayer();
    }


    public String getPath() {
        return path;
    }

    public boolean isPlaying() {

        return null != mediaPlayer && mediaPlayer.isPlaying();
    }

    private String resolvePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }

        // For example, for path p the file audioDir/md5(p) written by AudioService is used if it
        // exists; otherwise p itself goes to setDataSource.
        File f = new File(FileUtils.getAudioDir(), Md5Utils.md5(path));
        return f.exists() ? f.getPath() : path;
    }

    @Override
    public void onAudioFocusChange(int focus) {
        Log.d(TAG, "onAudioFocusChange: " + focus);
        switch (focus) {
            case AudioManager.AUDIOFOCUS_GAIN:
                mediaPlayer.setVolume(1.0f, 1.0f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Permanent loss of focus ends playback completely rather than pausing it, so a
                // later gain does not resume it.
                handleError();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (null != mediaPlayer)
                    mediaPlayer.setVolume(.5f, .5f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Transient loss is handled the same way as permanent loss.
                handleError();
                break;
        }
    }

    private void setAudioFocus(AudioManager audioManager, boolean Amute) {
        Log.d(TAG, "muteAudioFocus: " + Amute);
        if (Amute) {
            audioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

    private void resetState() {
        releasePlayer();
        abandonAudioFocus();
    }

    private void abandonAudioFocus() {
        setAudioFocus(audioManager, false);
    }


    /**
     * Clears the listener and stops the progress runnable before it stops the player, so nothing
     * reported after this reaches the old listener.
     */
    private void releasePlayer() {
        path = null;
        listener = null;
        seekPosition = 0;

        stopProgressUpdates();

        if (null != mediaPlayer) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (IllegalStateException e) {
                Log.e(TAG, "resetMediaPlayer: " + e);
            }
        }

        state = IDLE;
    }

    private void preparePlayer() {

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);

            mediaPlayer.setDataSource(resolvePath(getPath()));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | SecurityException
                | IllegalStateException e) {
            Log.d(TAG, "create failed:", e);
            e.printStackTrace();
            // Setup failures go through handleError, so the listener hears onError just as it does
            // for playback failures.
            handleError();
        }


    }

    public void handleError() {
        // Because resetState sets state back to IDLE, this guard only blocks a second call made
        // while onError or the reset is still running.
        if (state < ERROR) { // only the first call in a session reports the error
            state = ERROR;
            notifyError();
            resetState();
        }
    }


    @Override
    public void onCompletion(final MediaPlayer mp) {
        completePlayback();
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what,
                           final int extra) {
        handleError();
        // Returning true stops MediaPlayer from also calling onCompletion after the error.
        return true; // we handle it
    }

    private void startProgressUpdates() {
        handler.post(progressRunnable);
    }


    @Override
    public void onPrepared(final MediaPlayer mp) {
        state = PREPARED;
        notifyDuration(mp);
        // For example, play(p, l, 5000) prepares the player, seeks to 5000 ms and starts only in
        // onSeekComplete. With 0 it starts at once.
        if (seekPosition != 0) {
            mp.seekTo(seekPosition);
        } else {
            onSeekComplete(mp);
        }
    }

    @Override
    public void onSeekComplete(final MediaPlayer mp) {
        mp.start();
        state = STARTED;
        notifyStart();
    }

    private void notifyProgress() {
        if (listener != null) {
            listener.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        }
    }

    /**
     * Reschedules itself on the next whole second of uptime: at now = 12345 ms, next = 12345 +
     * (1000 − 345) = 13000. It runs until stopProgressUpdates removes it.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            notifyProgress();
            final long now = SystemClock.uptimeMillis();
            final long next = now + (1000 - (now % 1000));
            handler.postAtTime(this, next);
        }
    };

    private void notifyCompletion() {
        if (listener != null) {
            listener.onCompletion(getPath());
        }
    }

    private void notifyDuration(final MediaPlayer mediaPlayer) {
        if (listener != null) {
            listener.onDurationChanged(mediaPlayer.getDuration());
        }
    }

    private void notifyStart() {
        // Progress updates begin here, so they start only once playback has actually started.
        startProgressUpdates();
        if (listener != null) {
            listener.onStart(getPath());
        }
    }

    private void notifyError() {
        if (listener != null) {
            listener.onError(getPath());
        }
    }

    /**
     * Callbacks receive the path as it was given to play, not the resolved cache file.
     */
    public interface PlayerListener {
        void onStart(String source);

        void onError(String source);

        void onCompletion(String source);

        void onProgress(int streamPosition, int streamDuration);

        void onDurationChanged(int duration);
    }
}
