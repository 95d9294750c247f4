/*
 * Gets one photo or video from the device's camera app for a fragment. start sends the MediaConfig
 * as JSON, onCreate chooses the mode and launches the capture into a new file in the edit
 * directory, and the file path is kept in saved state across recreation. onActivityResult checks
 * the file and returns a MediaModel as JSON, which parseResult reads back.
 */
package com.welrinix.lib.media.video.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaEditPathKt;
import com.welrinix.lib.media.service.media.MediaModel;

import java.io.File;

/**
 * Takes a photo, or records a video when the config asks for video only, with the device's camera
 * app, and returns it as a MediaModel in JSON under "camera_result".
 */
public class CameraActivity extends AppCompatActivity {

    private static final int REQUEST_CAPTURE = 1;

    /**
     * Absolute path of the file the camera app writes to; it is saved and restored so it outlives
     * a recreation while the camera app is in front.
     */
    private String outputPath;
    private boolean video;

    public static void start(Fragment fragment, MediaConfig config, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CameraActivity.class);
        intent.putExtra("config", new Gson().toJson(config));
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The captured media, or null when the result carries none.
     */
    @Nullable
    public static MediaModel parseResult(@Nullable Intent intent) {
        String json = intent == null ? null : intent.getStringExtra("camera_result");
        return json == null ? null : new Gson().fromJson(json, MediaModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "config" extra makes Gson return null, so the default MediaConfig is used
        // instead.
        MediaConfig config = new Gson().fromJson(getIntent().getStringExtra("config"), MediaConfig.class);
        if (config == null) {
            config = new MediaConfig();
        }
        // Video is chosen only when the type has no "image" entry and the config holds video; any
        // config that allows images takes a photo.
        video = !config.getType().contains("image") && config.containsVideo();
        // On recreation the capture has already been launched, so only the path is restored and
        // the camera's result arrives later in onActivityResult.
        if (savedInstanceState != null) {
            outputPath = savedInstanceState.getString("output_path");
            return;
        }
        File file = new File(MediaEditPathKt.getEditDirectory(),
                "camera" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        outputPath = file.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(this, "com.welrinix.student.fileprovider", file);
        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The config value is in milliseconds and the intent extra takes whole seconds, so 15000
        // becomes 15 and 1500 becomes 1; a zero or negative limit adds no cap.
        if (video && config.getVideoMaxDuration() > 0) {
            capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.getVideoMaxDuration() / 1000);
        }
        try {
            // With no app to handle the capture action, a short toast is shown and the screen
            // closes without setting a result.
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("output_path", outputPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = outputPath == null ? null : new File(outputPath);
        // A cancelled capture, a lost path, or a missing or empty file all end as RESULT_CANCELED,
        // so the caller never gets a model for an unwritten file.
        if (resultCode != Activity.RESULT_OK || file == null || !file.exists() || file.length() == 0) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // A video reports its duration, an image -1.
        long duration = -1L;
        if (video) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration metadata is a millisecond string; when it is absent or cannot be
                // read, 0 marks a video of unknown length.
                duration = value == null ? 0L : Long.parseLong(value);
            } catch (RuntimeException e) {
                duration = 0L;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // Nothing more to free.
                }
            }
        }
        MediaModel model = MediaModel.createMediaModel(file.getAbsolutePath(), file.lastModified(), file.getName(),
                video ? "video/mp4" : "image/jpg", file.length(), Uri.fromFile(file).toString(), duration);
        Intent result = new Intent();
        result.putExtra("camera_result", new Gson().toJson(model));
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
