/*
 * Records the microphone to a file through a single shared MediaRecorder and can poll loudness
 * while recording. When volume is requested, a 100 ms RxJava interval on the computation scheduler
 * reads the peak amplitude and converts it to a decibel value for the listener. start and stop are
 * synchronized on the instance, and each poll tick locks the same monitor, so a tick cannot use
 * the recorder while it is being replaced or released. Starting while a recording is active stops
 * the old one first.
 */
package com.welrinix.vanthinkstudent.library.manager;

import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * description：录音并获取分贝大小。
 */

public class VolumeRecorder {

    // 录音器。
    private MediaRecorder recorder;
    /**
     * Both this flag and the listener are cleared by stop.
     */
    private boolean withVolume = false;
    private RecorderListener listener;
    /**
     * Non-null only while polling is active; the tick checks it again to tell whether polling has
     * been cancelled.
     */
    private Disposable volumeSubscription;

    // 定时返回音量。
    private void startVolumePolling() {
        // Guards against starting a second timer.
        if (volumeSubscription != null) {
            return;
        }
        // 每 100 毫秒读取一次音量。
        volumeSubscription = Observable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        // Locks the same monitor as start and stop.
                        synchronized (VolumeRecorder.this) {
                        // After stop has nulled the recorder or subscription, a tick that was
                        // already queued does nothing.
                        if (recorder != null && volumeSubscription != null) {
                            // getMaxAmplitude returns the peak since the previous call. Values of
                            // 0 and 1 are skipped, which keeps log10 away from 0. An amplitude of
                            // 1000 gives 20 × 3 − 40 = 20, and 32767 gives about 50.3.
                            float volume = recorder.getMaxAmplitude() / 1.0f;
                            // 只在振幅大于 1 时回调。
                            if (volume > 1) {
                                // 将振幅转换成分贝。
                                volume = (float) Math.log10(volume) * 20 - 40;
                                if (listener != null) {
                                    listener.onVolume(volume);
                                }

                            }
                        }
                        }
                    }
                });
    }

    // 取消定时器。
    private void stopVolumePolling() {
        if (volumeSubscription != null) {
            // Disposing stops further ticks, and nulling the field lets a later start create a new
            // timer.
            volumeSubscription.dispose();
            volumeSubscription = null;
        }
    }

    private static class SingletonHolder {
        /**
         * Created on first access to the holder, which Java class initialization makes
         * thread-safe.
         */
        static VolumeRecorder instance = new VolumeRecorder();
    }

    private VolumeRecorder() {
    }

    public static VolumeRecorder getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * @param filePath 录音文件存放路径
     * @param listener 回调，这里包括音量和异常等等方法
     * @param withVolume 是否启动音量监听
     */
    public void start(String filePath, RecorderListener listener, boolean withVolume) {
        // Defaults are AMR_WB for both format and encoder, a bit-rate value of 16, a sampling rate
        // of 16000 Hz, and one channel.
        start(filePath, listener, withVolume, MediaRecorder.OutputFormat.AMR_WB, MediaRecorder.AudioEncoder.AMR_WB, 16, 16000, 1);
    }

    /**
     * MediaRecorder needs its audio source set before the output format, the format before the
     * encoder, and prepare before start; this order must be kept.
     */
    public synchronized void start(String filePath, RecorderListener listener, boolean withVolume, int outputFormat, int audioEncoder, int encodingBitRate, int samplingRate, int audioChannels) {
        // 先停止上一次录音，stop() 会清空回调。
        if (recorder != null)
            stop();
        // Set after stop() because stop clears the listener and the flag.
        this.listener = listener;
        this.withVolume = withVolume;

        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(outputFormat);
            recorder.setAudioEncoder(audioEncoder);
            recorder.setAudioEncodingBitRate(encodingBitRate);
            recorder.setAudioSamplingRate(samplingRate);
            recorder.setAudioChannels(audioChannels);
            recorder.setOutputFile(filePath);

            recorder.prepare();
            recorder.start();
            // Polling starts only when there is a listener to receive the values and volume was
            // requested.
            if (this.listener != null && this.withVolume) {
                // 开启定时器。
                startVolumePolling();
            }
        } catch (Exception e) {
            // After a failure the recorder field stays set, so the next start or stop still stops
            // and releases it.
            if (this.listener != null) {
                this.listener.onError(e.getMessage());
            }
        }
    }

    public synchronized void stop() {
        // Clearing the listener first ensures no callbacks reach the caller after stop.
        withVolume = false;
        listener = null;
        // 停止定时器。
        stopVolumePolling();
        if (recorder == null)
            return;

        try {
            // MediaRecorder.stop throws a RuntimeException when called too soon after start; reset
            // is then used so release can still run.
            recorder.stop();
        } catch (RuntimeException e) {
            recorder.reset();
        }
        recorder.release();
        recorder = null;
    }

    public interface RecorderListener {
        /**
         * @param volume 声音分贝大小
         */
        void onVolume(float volume);

        /**
         * 录音错误相关方法回调
         *
         * @param errMsg 错误信息
         */
        void onError(String errMsg);
    }

    /**
     * A listener that ignores every callback, for callers that need to pass one without handling
     * events.
     */
    public static class EmptyRecorderListener implements RecorderListener {
        public void onVolume(float volume) {
        }

        public void onError(String errMsg) {
        }
    }

}
