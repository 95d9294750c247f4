/*
 * Runs the recording screen: onCreate builds the clock and button in code, the button calls
 * startRecording or stopRecording depending on whether recorder is set, and the ticker both
 * refreshes the clock and enforces the upper limit. Permission is asked for on the first press,
 * and a grant restarts startRecording from onRequestPermissionsResult. stopRecording either
 * rejects the file, deleting it when it is too short, or sets the result and finishes. onDestroy
 * discards a recording still in progress, so the caller sees no result for it.
 */
package com.welrinix.lib.media.audio;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaEditPathKt;
import com.welrinix.lib.media.service.media.MediaModel;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Records one audio answer: a button starts and stops the microphone, a clock shows the time. The
 * recording must last the config's audioMinDuration and stops by itself at audioMaxDuration (both in
 * milliseconds, 0 for no limit); it is returned as a MediaModel in JSON under "audio_result".
 */
public class AudioRecordActivity extends AppCompatActivity {

    /**
     * Request code of the RECORD_AUDIO permission request; onRequestPermissionsResult reacts only
     * to this code.
     */
    private static final int REQUEST_PERMISSION = 1;

    private MediaConfig config;
    /**
     * Set while a recording runs and reset to null by releaseRecorder; the button click decides
     * between start and stop by this field.
     */
    private MediaRecorder recorder;
    private File outputFile;
    /**
     * Taken from elapsedRealtime, which is monotonic, so changing the wall clock during a
     * recording does not distort the measured duration.
     */
    private long startTime;
    private TextView timeText;
    private Button recordButton;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 200 ms until the maximum is reached. With audioMaxDuration 60000, the
     * first tick at or after 60000 ms calls stopRecording, so a recording can overrun the limit by
     * up to about 200 ms.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            timeText.setText(formatTime(elapsed));
            if (config.getAudioMaxDuration() > 0 && elapsed >= config.getAudioMaxDuration()) {
                stopRecording();
            } else {
                handler.postDelayed(this, 200);
            }
        }
    };

    /**
     * The config travels as JSON under "config"; the result reaches the fragment's
     * onActivityResult with requestCode and is read there with parseResult.
     */
    public static void start(Fragment fragment, int requestCode, MediaConfig config) {
        Intent intent = new Intent(fragment.getContext(), AudioRecordActivity.class);
        intent.putExtra("config", new Gson().toJson(config));
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The recording, or null when the result carries none.
     */
    @Nullable
    public static MediaModel parseResult(@NonNull Intent intent) {
        String json = intent.getStringExtra("audio_result");
        return json == null ? null : new Gson().fromJson(json, MediaModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "config" extra gives null from Gson, so a default audio config is built
        // instead.
        config = new Gson().fromJson(getIntent().getStringExtra("config"), MediaConfig.class);
        if (config == null) {
            config = MediaConfig.FACTORY.createAudio(0, 0);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        timeText = new TextView(this);
        timeText.setTextSize(32);
        timeText.setGravity(Gravity.CENTER);
        timeText.setText(formatTime(0));
        recordButton = new Button(this);
        recordButton.setText("开始录音");
        // Same button for both actions; its text is switched between the two labels by
        // startRecording and stopRecording.
        recordButton.setOnClickListener(v -> {
            if (recorder == null) {
                startRecording();
            } else {
                stopRecording();
            }
        });
        root.addView(timeText);
        root.addView(recordButton);
        setContentView(root);
    }

    private void startRecording() {
        // Without the permission it only asks and returns; recording starts later from
        // onRequestPermissionsResult once the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION);
            return;
        }
        // The millisecond timestamp keeps names apart between recordings; the .aac suffix matches
        // the AAC_ADTS container chosen below.
        outputFile = new File(MediaEditPathKt.getEditDirectory(), "record" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, output format, encoder, output file, then
        // prepare and start. Any failure releases the recorder, so the button falls back to
        // starting a new recording.
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            Toast.makeText(this, "录音失败,请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set only after start succeeded, so the clock and the duration count from the real start
        // of capture.
        startTime = SystemClock.elapsedRealtime();
        recordButton.setText("停止录音");
        handler.post(ticker);
    }

    /**
     * The duration is taken before stop, because stop and release can themselves take time. stop
     * throws a RuntimeException when nothing usable was recorded, which is then reported as a
     * failed recording.
     */
    private void stopRecording() {
        handler.removeCallbacks(ticker);
        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        releaseRecorder();
        recordButton.setText("开始录音");
        if (!stopped || !outputFile.exists()) {
            Toast.makeText(this, "录音失败,请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: with audioMinDuration 3000 and a 2500 ms take, the file is deleted, the clock
        // is reset to 00:00 and the toast shows 3 seconds. The seconds come from integer division,
        // so 2500 would show as 2.
        if (config.getAudioMinDuration() > 0 && duration < config.getAudioMinDuration()) {
            outputFile.delete();
            timeText.setText(formatTime(0));
            Toast.makeText(this, "录音时长不能低于" + config.getAudioMinDuration() / 1000 + "秒", Toast.LENGTH_SHORT).show();
            return;
        }
        // The duration in the model is the measured wall time in milliseconds, not a value read
        // from the file.
        MediaModel model = MediaModel.createMediaModel(outputFile.getAbsolutePath(), outputFile.lastModified(),
                outputFile.getName(), "audio/aac", outputFile.length(), Uri.fromFile(outputFile).toString(), duration);
        Intent result = new Intent();
        result.putExtra("audio_result", new Gson().toJson(model));
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * Nulling the field is what lets the next button press start a fresh recording.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Example: 125000 ms gives 125 s and "02:05". Minutes do not wrap into hours, so 3600000 ms
     * shows as "60:00".
     */
    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes other than REQUEST_PERMISSION are ignored; a denial or an empty result only shows
        // a toast.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else if (requestCode == REQUEST_PERMISSION) {
            Toast.makeText(this, "需要录音权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaving mid-recording stops the recorder, swallowing a stop failure, and deletes the partial
     * file. No result is set, so the caller receives RESULT_CANCELED.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(ticker);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            releaseRecorder();
            if (outputFile != null) {
                outputFile.delete();
            }
        }
        super.onDestroy();
    }
}
