/*
 * A host screen fills the Intent through Builder with the source, the crop flag, the crop size and
 * the output path, and start launches this activity with REQUEST_CODE. onCreate opens the camera
 * or a content picker once. onActivityResult reads a bitmap from the returned Intent, crops it
 * when asked, writes it as JPEG to the output path, and sets RESULT_OK or RESULT_CANCELED before
 * finishing. If no picker app exists, the pick is cancelled, the picture can't be read or the
 * write fails, the result is RESULT_CANCELED.
 */
package com.welrinix.vanthinkstudent.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkstudent.base.InjectableActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera or picks one from the device, optionally crops it to a centred
 * square of the requested size, and writes it as JPEG to the output path. The caller gets
 * RESULT_OK with request code {@link #REQUEST_CODE} once the file is written.
 */
public class PictureUtilActivity extends InjectableActivity {

    /**
     * The caller's onActivityResult matches on this code, because start always launches with it.
     */
    public static final int REQUEST_CODE = 9876;

    /**
     * Only this value of the action extra opens the camera; any other value, or none, opens a
     * content picker limited to images.
     */
    private static final String ACTION_CAMERA = "pick_image_by_camera";
    private static final String EXTRA_ACTION = "action";
    private static final String EXTRA_CROP = "crop";
    private static final String EXTRA_OUTPUT_PATH = "output_path";
    private static final String EXTRA_CROP_WIDTH = "crop_width";
    private static final String EXTRA_CROP_HEIGHT = "crop_height";
    /**
     * Used only between this activity and the camera or picker, and checked in onActivityResult.
     */
    private static final int PICK_REQUEST = 1;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore, the picker launched earlier is still pending and its result arrives in
        // onActivityResult, so launching again would open a second picker.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick;
        if (ACTION_CAMERA.equals(getIntent().getStringExtra(EXTRA_ACTION))) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
        }
        try {
            startActivityForResult(pick, PICK_REQUEST);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) {
            return;
        }
        // A cancelled pick skips reading, so it ends as RESULT_CANCELED.
        Bitmap picture = resultCode == RESULT_OK ? readPicture(data) : null;
        if (picture != null && writePicture(picture)) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Nullable
    private Bitmap readPicture(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        // The camera without an output file hands back its picture as the "data" extra.
        Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
        if (thumbnail instanceof Bitmap) {
            return (Bitmap) thumbnail;
        }
        // A picker instead returns a content URI, and the whole image behind it is decoded.
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private boolean writePicture(Bitmap picture) {
        Intent intent = getIntent();
        String outputPath = intent.getStringExtra(EXTRA_OUTPUT_PATH);
        // Without an output path nothing is written, and the caller gets a cancel.
        if (outputPath == null) {
            return false;
        }
        if (intent.getBooleanExtra(EXTRA_CROP, false)) {
            // A missing crop size falls back to the picture's own size, so crop keeps the whole
            // picture at scale 1.
            picture = crop(picture, intent.getIntExtra(EXTRA_CROP_WIDTH, picture.getWidth()),
                    intent.getIntExtra(EXTRA_CROP_HEIGHT, picture.getHeight()));
        }
        try (OutputStream out = new FileOutputStream(outputPath)) {
            // FileOutputStream creates or overwrites the file at the path; a false from compress
            // or an IOException makes the result a cancel.
            return picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Cuts the largest centred region with the target's aspect ratio and scales it to the target.
     */
    private static Bitmap crop(Bitmap source, int width, int height) {
        // For a 400x300 source and a 100x100 target, scale is max(0.25, 0.333) = 0.333, so the cut
        // is 300x300.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int cutWidth = Math.min(source.getWidth(), Math.round(width / scale));
        int cutHeight = Math.min(source.getHeight(), Math.round(height / scale));
        // The offsets centre the cut; in the example above it starts at x 50, y 0.
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - cutWidth) / 2,
                (source.getHeight() - cutHeight) / 2, cutWidth, cutHeight);
        // The 300x300 cut is then scaled to 100x100 with filtering on.
        return Bitmap.createScaledBitmap(cut, width, height, true);
    }

    /**
     * Collects what to pick and where to write it, then starts PictureUtilActivity for a result.
     */
    public static class Builder {
        private final Activity activity;
        private final Intent intent;

        public Builder(Activity activity, String action) {
            this.activity = activity;
            this.intent = new Intent(activity, PictureUtilActivity.class);
            // The action decides in onCreate whether the camera or the picker opens.
            intent.putExtra(EXTRA_ACTION, action);
        }

        public Builder setCrop(boolean crop) {
            intent.putExtra(EXTRA_CROP, crop);
            return this;
        }

        public Builder setOutputPath(String outputPath) {
            intent.putExtra(EXTRA_OUTPUT_PATH, outputPath);
            return this;
        }

        public Builder setCropSize(int width, int height) {
            intent.putExtra(EXTRA_CROP_WIDTH, width);
            intent.putExtra(EXTRA_CROP_HEIGHT, height);
            return this;
        }

        public void start() {
            // The result goes to this activity's onActivityResult with REQUEST_CODE.
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
