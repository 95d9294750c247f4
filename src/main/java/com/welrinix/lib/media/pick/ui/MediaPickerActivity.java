/*
 * Launches the system content picker once, in onCreate, and handles its answer in
 * onActivityResult. Each returned uri goes through copyToEditDirectory, which copies it and builds
 * a MediaModel, and then through config.getErrorMsg. Rejected copies are deleted, and at most one
 * toast reports the last problem. The accepted models become the result; if none are accepted, the
 * activity finishes as canceled.
 */
package com.welrinix.lib.media.pick.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welrinix.lib.media.picker.result.MediaPickResults;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaEditPathKt;
import com.welrinix.lib.media.service.media.MediaModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user choose pictures or videos, as the config allows, with the system's picker. Each
 * chosen item is copied into the edit folder and checked against the config's limits; the accepted
 * ones, at most maxSelectCount, are returned through MediaPickResults.
 */
public class MediaPickerActivity extends AppCompatActivity {

    /**
     * Request code for the picker, matched only implicitly since this activity starts nothing
     * else.
     */
    private static final int REQUEST_PICK = 1;

    private MediaConfig config;

    /**
     * The config is passed as JSON under "config"; the caller reads the answer through
     * MediaPickResults.
     */
    public static void start(Fragment fragment, MediaConfig config, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), MediaPickerActivity.class);
        intent.putExtra("config", new Gson().toJson(config));
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gson returns null when the extra is missing, so a default config is used.
        config = new Gson().fromJson(getIntent().getStringExtra("config"), MediaConfig.class);
        if (config == null) {
            config = new MediaConfig();
        }
        // After a recreation the picker is already open and its answer still arrives in
        // onActivityResult, so it is not launched a second time.
        if (savedInstanceState != null) {
            return;
        }
        List<String> types = new ArrayList<>();
        if (config.getType().contains("image")) {
            types.add("image/*");
        }
        if (config.containsVideo()) {
            types.add("video/*");
        }
        if (config.isAudio()) {
            types.add("audio/*");
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(types.size() == 1 ? types.get(0) : "*/*");
        if (types.size() > 1) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        // Multiple selection is offered only when more than one item may be kept.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.getMaxSelectCount() > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相册", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // Several items come in ClipData and a single one in getData; ClipData is checked first.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<MediaModel> result = new ArrayList<>();
        String error = null;
        for (Uri uri : uris) {
            // Only accepted items count toward the limit. Example: with max 2 and items bad, B, C,
            // D, the bad item is skipped, B and C are kept, and reaching D stops the loop with the
            // limit message. A maxSelectCount of 0 still allows one item.
            if (result.size() >= Math.max(1, config.getMaxSelectCount())) {
                error = "最多选择" + Math.max(1, config.getMaxSelectCount()) + "个";
                break;
            }
            MediaModel model = copyToEditDirectory(uri);
            if (model == null) {
                error = "文件读取失败";
                continue;
            }
            String message = config.getErrorMsg(model);
            if (!TextUtils.isEmpty(message)) {
                // Each problem overwrites error, so only the last one is shown.
                error = message;
                new File(model.getPath()).delete();
                continue;
            }
            result.add(model);
        }
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        if (result.isEmpty()) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK, MediaPickResults.createResult(result));
        }
        finish();
    }

    @Nullable
    private MediaModel copyToEditDirectory(Uri uri) {
        String mimeType = getContentResolver().getType(uri);
        // Empty instead of null, so the startsWith checks below stay valid.
        if (mimeType == null) {
            mimeType = "";
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // nanoTime keeps names distinct within one fast pick of several items; the suffix is left
        // out when no extension is known.
        File file = new File(MediaEditPathKt.getEditDirectory(),
                "pick" + System.nanoTime() + (extension == null ? "" : "." + extension));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
        long duration = 0L;
        // Duration in milliseconds is read from the copy, and only for video or audio; images and
        // unreadable metadata keep 0.
        if (mimeType.startsWith("video/") || mimeType.startsWith("audio/")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = value == null ? 0L : Long.parseLong(value);
            } catch (RuntimeException ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        // The model points at the copy in the edit folder, not at the picked uri.
        return MediaModel.createMediaModel(file.getAbsolutePath(), file.lastModified(), file.getName(),
                mimeType, file.length(), Uri.fromFile(file).toString(), duration);
    }
}
