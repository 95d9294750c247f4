/*
 * Captures microphone PCM on a background thread that start spawns and record runs. finish, cancel
 * and release only set stopMode; the loop sees it after its current read, leaves, and then acts on
 * the mode. Events are posted to the main-thread handler, and thread is cleared at the end under
 * the same lock that start and stop use, so a new start is possible only after the previous thread
 * has finished.
 */
package com.welrinix.lib.media.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Records the microphone as raw PCM (16 kHz, mono, 16-bit; AudioFileUtils.pcmToWav gives it a WAV
 * header) into one file, on a thread of its own. finish ends a recording and hands the file over,
 * cancel drops it. The callback hears, on the main thread, the start, the volume (0 to 1) about ten
 * times a second, and the end.
 */
public class AudioRecorder {

    /**
     * Recording events. Every method has an empty default; onComplete and onSuccess both receive
     * the finished file.
     */
    public interface RecorderCallback {
        default void onStart() {
        }

        default void onVolume(float volume) {
        }

        default void onComplete(File file) {
        }

        default void onSuccess(File file) {
        }

        default void onCancel() {
        }

        default void onError(Throwable e) {
        }
    }

    /**
     * Values of stopMode, where 0 means keep recording. Only the first stop request after a start
     * is kept.
     */
    private static final int STOP_FINISH = 1;
    private static final int STOP_CANCEL = 2;
    private static final int STOP_RELEASE = 3;

    private final String path;
    private final boolean overwrite;
    private final RecorderCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while a recording thread runs; start does nothing while it is set.
     */
    private volatile Thread thread;
    /**
     * Written by stop and read by the recording loop on every pass; volatile so the loop sees the
     * change.
     */
    private volatile int stopMode;

    /**
     * overwrite: the file at path is replaced by each recording; otherwise a recording is appended
     * to what the file holds.
     */
    public AudioRecorder(String path, boolean overwrite, RecorderCallback callback) {
        this.path = path;
        this.overwrite = overwrite;
        this.callback = callback;
    }

    /**
     * Resets stopMode so that a stop request from an earlier recording cannot end this one.
     */
    public synchronized void start() {
        if (thread != null) {
            return;
        }
        stopMode = 0;
        thread = new Thread(this::record, "AudioRecorder");
        thread.start();
    }

    public void finish() {
        stop(STOP_FINISH);
    }

    public void cancel() {
        stop(STOP_CANCEL);
    }

    /**
     * Stops any recording without telling the callback.
     */
    public void release() {
        stop(STOP_RELEASE);
    }

    /**
     * Ignored when no thread runs or when a mode is already set, so finish followed by cancel
     * still finishes.
     */
    private synchronized void stop(int mode) {
        if (thread != null && stopMode == 0) {
            stopMode = mode;
        }
    }

    @SuppressLint("MissingPermission")
    private void record() {
        int minBuffer = AudioRecord.getMinBufferSize(AudioFileUtils.SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = null;
        File file = new File(path);
        try {
            // The buffer is at least 3200 bytes doubled: 3200 bytes hold 1600 16-bit samples,
            // which is one read of 0.1 s, so the buffer holds at least two reads.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, AudioFileUtils.SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, 3200) * 2);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("录音初始化失败");
            }
            if (file.getParentFile() != null && !file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Length to restore on cancel in append mode; 0 when overwriting or when the file is
            // new.
            long keepLength = overwrite ? 0 : file.length();
            // Appends unless overwriting; WAV conversion later puts its header in front of the
            // whole file.
            try (OutputStream out = new FileOutputStream(file, !overwrite)) {
                audioRecord.startRecording();
                handler.post(callback::onStart);
                short[] samples = new short[1600];
                byte[] bytes = new byte[samples.length * 2];
                // A stop request takes effect only after the blocking read in progress has
                // returned.
                while (stopMode == 0) {
                    int read = audioRecord.read(samples, 0, samples.length);
                    // AudioRecord reports errors as negative return values, which end the
                    // recording through onError.
                    if (read < 0) {
                        throw new IOException("录音读取失败: " + read);
                    }
                    long sum = 0;
                    for (int i = 0; i < read; i++) {
                        // Each sample is written low byte first, which is the little-endian order
                        // the WAV header expects.
                        bytes[i * 2] = (byte) (samples[i] & 0xff);
                        bytes[i * 2 + 1] = (byte) ((samples[i] >> 8) & 0xff);
                        sum += (long) samples[i] * samples[i];
                    }
                    out.write(bytes, 0, read * 2);
                    // RMS scaled by 4 and capped at 1. Example: an RMS of 4096 gives 4096 / 32768
                    // * 4 = 0.5; any RMS of 8192 or more gives 1.
                    float volume = read == 0 ? 0f : (float) Math.min(1.0, Math.sqrt(sum / (double) read) / 32768.0 * 4);
                    handler.post(() -> callback.onVolume(volume));
                }
            }
            // STOP_RELEASE falls through both branches, so the callback hears nothing at the end.
            int mode = stopMode;
            if (mode == STOP_FINISH) {
                handler.post(() -> {
                    callback.onComplete(file);
                    callback.onSuccess(file);
                });
            } else if (mode == STOP_CANCEL) {
                // Cancel restores the file as it was before this recording: it deletes a new file
                // or truncates an appended one back to keepLength.
                if (keepLength == 0) {
                    file.delete();
                } else {
                    try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                        raf.setLength(keepLength);
                    }
                }
                handler.post(callback::onCancel);
            }
        } catch (Exception e) {
            // After release, errors are also kept silent.
            if (stopMode != STOP_RELEASE) {
                handler.post(() -> callback.onError(e));
            }
        } finally {
            // stop can throw if recording never started; release frees the microphone in every
            // case.
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                }
                audioRecord.release();
            }
            // Clearing thread under the object's lock lets start and stop see that the thread has
            // ended.
            synchronized (this) {
                thread = null;
            }
        }
    }
}
