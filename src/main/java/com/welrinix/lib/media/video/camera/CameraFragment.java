/*
 * Records video in segments and takes still photos with the camera2 API, previewed in a
 * TextureView. Once permissions are granted and the texture exists, openCamera picks a lens and
 * sizes and opens the device. Its state callback then starts a session that feeds both the
 * TextureView and a MediaRecorder surface. Each record/stop click writes one segment file and
 * marks it on the progress view; the done click merges the segments into one MP4 and returns it as
 * JSON in the activity result. Camera callbacks run on a HandlerThread that lives from onResume to
 * onPause, and the lock object guards the device, sessions, recorder and their flags.
 */
package com.welrinix.lib.media.video.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import com.welrinix.lib.media.LayoutIds;
import com.welrinix.lib.media.MediaId;
import com.welrinix.lib.media.databinding.VideoRecordBinding;
import com.welrinix.lib.media.service.media.MediaConfig;
import com.welrinix.lib.media.service.media.MediaModel;
import com.welrinix.lib.media.video.BaseMediaFragment;
import com.welrinix.lib.media.video.ImageSaver;
import com.welrinix.lib.media.video.ProgressListener;
import com.welrinix.lib.media.video.VideoUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CameraFragment extends BaseMediaFragment<VideoRecordBinding> implements View.OnClickListener {
    /**
     * Maps display rotation to the orientation hint for the JPEG and the recorder, one table per
     * sensor orientation; e.g. a 90° sensor with the display at ROTATION_90 gives 0.
     */
    private static final SparseIntArray ORIENTATION_90 = new SparseIntArray();
    private static final SparseIntArray ORIENTATION_270 = new SparseIntArray();

    static {
        ORIENTATION_90.append(Surface.ROTATION_0, 90);
        ORIENTATION_90.append(Surface.ROTATION_90, 0);
        ORIENTATION_90.append(Surface.ROTATION_180, 270);
        ORIENTATION_90.append(Surface.ROTATION_270, 180);
        ORIENTATION_270.append(Surface.ROTATION_0, 270);
        ORIENTATION_270.append(Surface.ROTATION_90, 180);
        ORIENTATION_270.append(Surface.ROTATION_180, 90);
        ORIENTATION_270.append(Surface.ROTATION_270, 0);
    }

    /**
     * Opens the camera with the view's size once the texture exists and recomputes the transform
     * on resize; returning true from onSurfaceTextureDestroyed lets the TextureView release the
     * SurfaceTexture itself.
     */
    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            configureTransform(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

        }
    };

    /**
     * Size of the recorded video, also used for the JPEG ImageReader in takePicture.
     */
    private Size videoSize;
    /**
     * Boxed value read from the characteristics; it is unboxed in the switch statements of
     * takePicture and prepareMediaRecorder.
     */
    private Integer sensorOrientation;
    private Size previewSize;
    /**
     * Bound to the layout in onViewCreated, so toggling it updates the recording UI.
     */
    private ObservableBoolean isRecording = new ObservableBoolean(false);
    private CameraDevice cameraDevice;
    private CaptureRequest.Builder requestBuilder;
    private MediaRecorder mediaRecorder;
    private CameraCaptureSession previewSession;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    /**
     * Runs on the thread passed to openCamera; a successful open immediately builds a video
     * preview session, and an error finishes the host activity.
     */
    private CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            cameraDevice = camera;
            // startPreview(true) also prepares a fresh MediaRecorder, so the first session already
            // has a recorder surface ready for the record button.
            startPreview(true);
            getTextureView();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
            Activity activity = getActivity();
            if (null != activity) {
                activity.finish();
            }
        }
    };
    private MediaConfig config;
    /**
     * Flipped by the rotate button; openCamera looks for a camera id whose LENS_FACING equals this
     * value.
     */
    private int lensFacing = CameraCharacteristics.LENS_FACING_BACK;
    private static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * One MP4 path per recorded piece; the last entry is always the file the currently prepared
     * recorder writes to, and all entries are merged on done.
     */
    private ObservableList<String> segmentPaths = new ObservableArrayList<>();
    /**
     * Recorded time in the same unit as the config durations, which onViewCreated treats as
     * milliseconds.
     */
    private ObservableInt recordProgress = new ObservableInt(0);
    /**
     * While true, RecordView clicks are intercepted and the rotate button is disabled.
     */
    private ObservableBoolean busy = new ObservableBoolean(false);
    private String minDurationText = "";
    private String maxDurationText = "";
    /**
     * Suffix for segment file names, incremented per created path and restarting at 0 for each
     * fragment instance.
     */
    private int segmentIndex = 0;
    /**
     * Creation time in milliseconds; the final video and the photo share this base name, so
     * repeated photos overwrite the same .jpg.
     */
    private String fileBaseName = System.currentTimeMillis() + "";

    private final Object lock = new Object();
    private CameraCaptureSession captureSession;

    /**
     * Set when a session reports onConfigured and cleared by closeSessions; the still-capture
     * callback reads it to avoid restarting preview after teardown.
     */
    private boolean sessionConfigured = false;
    /**
     * Keeps a second takePicture from starting while a still capture is in flight.
     */
    private boolean capturing = false;

    /**
     * When starting, clears any armed delete selection and resumes the timer from the current
     * recordProgress, so the bar continues across segments. When stopping, it stops the timer and
     * adds a sign marking the segment boundary.
     */
    private void setRecordingState(boolean recording) {
        if (recording) {
            getBinding().progressView.setLastSignSelected(false);
        }

        isRecording.set(recording);
        getBinding().deleteButton.setSelected(false);


        if (recording) {

            RecordTimer.getInstance().start(progress -> {
                recordProgress.set(progress);
                getBinding().progressView.setProgress(progress);
                // E.g. with a 60000 max, the tick reaching 60000 stops recording and disables the
                // record view so no further segment can start.
                if (progress >= config.getVideoMaxDuration()) {
                    showToast("视频时长最大限制" + maxDurationText);
                    stopRecording();
                    getBinding().recordView.setEnabled(false);
                    getBinding().recordView.setSelectedStatus(false);
                }
            }, recordProgress.get());

        } else {
            RecordTimer.getInstance().stop();
            // The sign count is compared with segmentPaths.size() in prepareMediaRecorder to
            // decide whether a new segment file is needed.
            getBinding().progressView.addSign();
        }
    }


    /**
     * Returns the first size whose width equals height*16/9 (integer math) and is at most 1280
     * wide. E.g. 1280x720 passes since 720*16/9 = 1280; 1920x1080 fails the width cap; 1366x768
     * fails because 768*16/9 = 1365. With no match it returns the last entry.
     */
    private static Size chooseVideoSize(Size[] choices) {
        for (Size size : choices) {
            if (size.getWidth() == size.getHeight() * 16 / 9 && size.getWidth() <= 1280) {
                return size;
            }
        }
        Log.e("CameraFragment", "Couldn't find any suitable video size");
        return choices[choices.length - 1];
    }

    /**
     * Does nothing until both the device and previewSize exist. The buffer rect uses the preview
     * size with width and height swapped, centred on the view, and the matrix maps the view rect
     * onto it with FILL scaling.
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        if (null == cameraDevice || null == previewSize) {
            return;
        }
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        RectF bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (previewSize.getWidth() > previewSize.getHeight()) {
            // 横向预览
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
        } else {
            // 纵向预览
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
        }
        getTextureView().setTransform(matrix);
    }

    /**
     * Keeps options with the same aspect as aspectRatio, again with integer math; e.g. for
     * 1280x720, 1920x1080 matches because 1920*720/1280 = 1080.
     */
    private static Size chooseOptimalSize(Size[] choices, int width, int height, Size aspectRatio) {
        // 筛选宽高比匹配的尺寸
        List<Size> validSizes = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : choices) {
            if (option.getHeight() == option.getWidth() * h / w) {
                validSizes.add(option);
            }
        }

        // 选择列表中最靠前的满足条件的尺寸
        Size bestSize = null;
        // Because the loop runs backwards and overwrites bestSize on every hit, the result is the
        // earliest option in the list that satisfies the check.
        for (int i = validSizes.size() - 1; i >= 0; i--) { // 倒序查找
            Size option = validSizes.get(i);
            // Width is compared with the view height and height with the view width, since the
            // sensor buffer is landscape while the view is portrait.
            if (option.getWidth() >= height && option.getHeight() >= width) {
                bestSize = option;
            }
        }

        // 如果没有找到，返回第一个可用尺寸
        if (bestSize == null) {
            // Falls back to the first matching-aspect size, or to the first choice of all when
            // none match.
            return validSizes.size() == 0 ? choices[0] : validSizes.get(0);
        }
        return bestSize;
    }


    // 开始预览（包括录像即视频预览和拍照前用到的预览）
    private void startPreview(boolean isVideo) {

        // The whole setup runs under the lock and returns silently if the device, texture or
        // preview size is missing; in that case busy is left as it was.
        synchronized (lock) {
            if (cameraDevice == null || !getTextureView().isAvailable() || previewSize == null) {
                return;
            }

            try {
                // 设置忙碌状态
                setBusy(true);

                // The old sessions must be closed before a new one is created on the same device;
                // this also stops RecordTimer.
                closeSessions();

                // 准备媒体录制器
                if (isVideo) {
                    // With isVideo false no recorder is prepared, and the existing mediaRecorder
                    // field is reused when its surface is added below.
                    prepareMediaRecorder();
                }

                // 创建预览请求
                SurfaceTexture texture = getTextureView().getSurfaceTexture();

                if (texture == null) {
                    // Clearing busy here keeps the record button and rotate button from staying
                    // blocked.
                    setBusy(false); // Reset busy state
                    return; // Texture not available
                }

                // 配置预览尺寸
                texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
                // The RECORD template serves both preview and encoding, since the same request
                // targets both surfaces.
                requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);

                List<Surface> surfaces = new ArrayList<>();

                // 添加TextureView的Surface作为预览目标
                Surface previewSurface = new Surface(texture);
                surfaces.add(previewSurface);
                requestBuilder.addTarget(previewSurface);

                // 添加MediaRecorder的Surface
                Surface recorderSurface = mediaRecorder.getSurface();
                surfaces.add(recorderSurface);
                requestBuilder.addTarget(recorderSurface);

                // 创建CameraCaptureSession
                cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession session) {
                        synchronized (lock) {
                            if (cameraDevice == null) {

                                return;
                            }
                            previewSession = session;
                            sessionConfigured = true;
                            updatePreview();
                            setBusy(false);
                        }
                    }

                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                        synchronized (lock) {
                            // Session configuration failed
                            showToast("建立摄像头连接失败");
                            setBusy(false); // Reset busy state
                        }
                    }
                }, backgroundHandler);

            } catch (CameraAccessException | IOException e) {
                Log.e("CameraFragment", "Failed to start video preview", e);
                setBusy(false); // Reset busy state
            }
        }


    }


    /**
     * The observable is set on the caller's thread, but the rotate button is changed via
     * runOnUiThread because callers include camera and worker threads.
     */
    private void setBusy(boolean b) {
        busy.set(b);

        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> getBinding().rotateButton.setEnabled(!b));
        }
    }


    /**
     * Tears down the preview, builds a one-shot session with only an ImageReader, captures a
     * single JPEG, and on completion calls startPreview(false) to bring the preview back.
     */
    private void takePicture() {
        synchronized (lock) {
            if (cameraDevice == null || !getTextureView().isAvailable() || previewSize == null) {
                return; // Camera not ready
            }

            if (capturing) {
                return;
            }
            capturing = true;

            try {

                // 关闭会话
                closeSessions();

                requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);

                List<Surface> surfaces = new ArrayList<>();

                // 创建ImageReader用于拍照
                ImageReader imageReader = ImageReader.newInstance(videoSize.getWidth(), videoSize.getHeight(), ImageFormat.JPEG, 2);
                // Runs on backgroundHandler: saves the image to the photo path, then on the UI
                // thread swaps to the photo-preview layout and loads the file, or shows a failure
                // toast when the file is missing.
                imageReader.setOnImageAvailableListener(reader -> {
                    try (Image image = reader.acquireNextImage()) {
                        ImageSaver.saveImage(image, getImageFilePath(getContext()));
                    } catch (Exception e) {
                        Log.e("CameraFragment", "Image capture error", e);
                    } finally {
                        capturing = false;
                        reader.close();
                    }

                    getActivity().runOnUiThread(() -> {

                        File file = new File(getImageFilePath(getContext()));
                        // The JPEG has been written by this listener, and the file is
                        // checked before it is shown.
                        if (file.exists()) {
                            getBinding().rootLayout.setVisibility(View.GONE);
                            getBinding().controlsLayout.setVisibility(View.VISIBLE);

                            RequestManager requestManager = Glide.with(getContext());
                            DrawableRequestBuilder bu = requestManager.load(getImageFilePath(getContext()));
                            // Both Glide caches are skipped because every photo reuses the same
                            // path, so a cached copy would show the previous shot.
                            bu.skipMemoryCache(true);
                            bu.diskCacheStrategy(DiskCacheStrategy.NONE);
                            bu.f_5();
                            bu.a(getBinding().galleryButton);
                        } else {
                            showToast("拍照失败，请重试");
                        }

                        capturing = false;
                    });
                }, backgroundHandler);

                // 添加拍照Surface
                surfaces.add(imageReader.getSurface());
                requestBuilder.addTarget(imageReader.getSurface());

                // 设置拍摄方向
                if (getActivity() != null) {
                    int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
                    switch (sensorOrientation) {
                        case 90:
                            requestBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATION_90.get(rotation));
                            break;
                        case 270:
                            requestBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATION_270.get(rotation));
                            break;
                    }
                }

                // 创建捕获会话
                cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                    // The session is closed at once if the device or texture became unusable while
                    // it was configuring.
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession session) {
                        synchronized (lock) {
                            // 检查相机是否可用
                            if (cameraDevice == null || getTextureView() == null || !getTextureView().isAvailable()) {
                                Log.w("CameraFragment", "Session configured but camera is invalid");
                                session.close(); // 立即关闭无效会话
                                return;
                            }


                            // Stored as captureSession rather than previewSession, so
                            // closeSessions still tears it down on the next startPreview.
                            captureSession = session;
                            sessionConfigured = true;

                            updatePreview();
                            setBusy(false); // Reset busy state


                            try {
                                captureSession.capture(requestBuilder.build(), new CameraCaptureSession.CaptureCallback() {
                                    @Override
                                    public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {

                                        // If the sessions were closed in the meantime, the
                                        // preview is not restarted.
                                        if (!sessionConfigured) {
                                            return;
                                        }

                                        // 重新开始预览
                                        startPreview(false);


                                    }
                                }, backgroundHandler);
                            } catch (CameraAccessException e) {
                                Log.e("CameraFragment", "Capture failed", e);
                                capturing = false; // Reset capturing state on failure
                            }
                        }
                    }

                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                        synchronized (lock) {
                            showToast("建立摄像头连接失败");
                            capturing = false;
                        }
                    }
                }, backgroundHandler);

            } catch (CameraAccessException e) {
                Log.e("CameraFragment", "Capture setup failed", e);
                capturing = false; // Reset capturing state on failure
            }
        }

    }

    /**
     * Closes the sessions before the device and the device before the recorder. If recording was
     * active, the UI is reset, which also stops the timer and adds a sign.
     */
    private void releaseCamera() {
        // 关闭所有会话
        closeSessions();

        // 释放CameraDevice
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }

        // 释放MediaRecorder
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }

        // 如果正在录制，更新状态
        if (isRecording.get()) {
            setRecordingState(false);
            getBinding().recordView.setSelectedStatus(false);

        }
    }


    /**
     * Java monitors are reentrant, so callers that already hold the lock, such as startPreview,
     * can call this. Close errors are only logged, and the timer is stopped on every teardown.
     */
    private void closeSessions() {
        synchronized (lock) {

            try {

                // 确保预览会话正确关闭
                if (previewSession != null) {
                    previewSession.close();
                    previewSession = null;
                }
                // 确保捕获会话正确关闭
                if (captureSession != null) {
                    captureSession.close();
                    captureSession = null;
                }
                sessionConfigured = false;
            } catch (Exception e) {
                Log.e("CameraFragment", "Error closing session", e);
            }

            RecordTimer.getInstance().stop();

        }
    }

    private AutoFitTextureView getTextureView() {
        return getBinding().textureView;
    }

    /**
     * Same conditions startPreview checks; onResume uses it to avoid reopening a camera that is
     * still open.
     */
    private boolean isCameraReady() {
        return cameraDevice != null && getTextureView() != null && getTextureView().isAvailable() && previewSize != null;
    }

    private boolean isPreviewReady() {
        return previewSession != null && sessionConfigured;
    }


    /**
     * When permissions are missing, the request uses code 100, and onResult lists the map's values
     * one per line in a toast, then finishes the activity. When granted, the camera opens now if
     * the texture exists, or later from the texture listener.
     */
    private void checkPermissionsAndOpen() {
        if (!hasPermissions(PERMISSIONS)) {
            requestPermissions(PERMISSIONS, 100, new ProgressListener() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onResult(HashMap<String, String> result, int progress) {
                    StringBuilder sb = new StringBuilder("缺少下列权限:\n");
                    for (String value : result.values()) {
                        sb.append(value.concat("\n"));
                    }
                    // Drops the trailing newline; with an empty map it removes the header's own
                    // newline instead.
                    sb.deleteCharAt(sb.length() - 1);
                    showToast(sb.toString());
                    if (getActivity() != null) {
                        getActivity().finish();
                    }

                }
            });

        } else {
            if (getTextureView().isAvailable()) {
                openCamera(getTextureView().getWidth(), getTextureView().getHeight());
            } else {
                getTextureView().setSurfaceTextureListener(textureListener);
            }
        }
    }

    /**
     * The setters follow MediaRecorder's required order: sources, then output format, then output
     * file, size, rate and encoders, then prepare().
     */
    private void prepareMediaRecorder() throws IOException {
        Activity activity = getActivity();
        if (null == activity) {
            return;
        }

        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

        // A new segment path is appended only when the progress view holds more signs than there
        // are paths, i.e. after a stop; otherwise the last path is written again.
        if (segmentPaths.size() < getBinding().progressView.getSignList().size()) {
            segmentPaths.add(createSegmentPath(getActivity()));
        }
        mediaRecorder.setOutputFile(this.segmentPaths.get(segmentPaths.size() - 1));
        mediaRecorder.setVideoEncodingBitRate(config.getVideoBitRate());
        mediaRecorder.setVideoFrameRate(config.getVideoFrameRate());
        mediaRecorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Orientation hint uses the same tables as the JPEG; sensor orientations other than 90 or
        // 270 leave it unset.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (sensorOrientation) {
            case 90:
                mediaRecorder.setOrientationHint(ORIENTATION_90.get(rotation));
                break;
            case 270:
                mediaRecorder.setOrientationHint(ORIENTATION_270.get(rotation));
                break;
        }
        mediaRecorder.prepare();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.media_fragment_camera_record;
    }

    @Override
    public void onPause() {
        // The camera is released under the lock before the thread quits, and join() waits until
        // queued callbacks have drained.
        super.onPause();
        synchronized (lock) {
            releaseCamera();
        }
        stopBackgroundThread();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The thread must exist first because session callbacks and repeating requests post to
        // backgroundHandler.
        startBackgroundThread();

        synchronized (lock) {
            if (isCameraReady()) {
                // 如果相机已就绪，不重复打开
                Log.d("CameraFragment", "Camera already valid, skipping reopen");
                return;
            }
            checkPermissionsAndOpen();
        }


    }

    /**
     * Creates the looper thread that camera callbacks use; it is recreated on each resume.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * quitSafely lets already-queued messages finish; the fields are cleared only when join()
     * returns without interruption.
     */
    private void stopBackgroundThread() {
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the photo-preview controls were visible and have been swapped back to
     * the camera controls.
     */
    public boolean hideImagePreview() {
        if (getBinding().controlsLayout.getVisibility() == View.VISIBLE) {
            getBinding().controlsLayout.setVisibility(View.GONE);
            getBinding().rootLayout.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == MediaId.mode_change) {
            // Shows countdownLayout or rootLayout according to the button's previous selected
            // state, then flips that state.
            getBinding().countdownLayout.setVisibility(getBinding().settingsButton.isSelected() ? View.VISIBLE : View.GONE);
            getBinding().rootLayout.setVisibility(!getBinding().settingsButton.isSelected() ? View.VISIBLE : View.GONE);
            getBinding().settingsButton.setSelected(!getBinding().settingsButton.isSelected());
        } else if (v.getId() == MediaId.capture) {
            getBinding().settingsButton.setVisibility(View.GONE);
            takePicture();

        } else if (v.getId() == MediaId.img_preview_confirm) {
            finishWithResult(false);

        } else if (v.getId() == MediaId.img_preview_cancel) {
            hideImagePreview();
        } else if (v.getId() == MediaId.video) {

            getBinding().settingsButton.setVisibility(View.GONE);
            // Starting relies on the recorder prepared by the last startPreview(true), whose
            // surface already receives frames; the UI state is set before start().
            if (isRecording.get()) {
                stopRecording();
            } else {
                setRecordingState(true);
                mediaRecorder.start();
            }
        } else if (v.getId() == MediaId.rotate) {
            // The button stays disabled until setBusy(false) runs after the new session
            // configures.
            v.setEnabled(false);
            lensFacing = lensFacing == CameraCharacteristics.LENS_FACING_BACK ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            releaseCamera();
            checkPermissionsAndOpen();

        } else if (v.getId() == MediaId.delete) {
            // Deletion takes two clicks: the first arms it by selecting the last sign, the second
            // deletes. The second-to-last path is removed because the last one belongs to the
            // recorder that is prepared but not started; e.g. with [f0, f1, f2] it deletes f1.
            if (v.isSelected()) {
                if (segmentPaths.size() > 1) {
                    String rPath = segmentPaths.get(segmentPaths.size() - 2);
                    VideoUtils.deleteFile(new File(rPath));

                    segmentPaths.remove(rPath);
                    getBinding().progressView.removeLastSign();

                    // Update record progress
                    recordProgress.set(getBinding().progressView.getProgress());

                    // After a deletion brings the total below the minimum duration, the record
                    // view is re-enabled.
                    if (getBinding().progressView.getProgress() < config.getVideoMinDuration()) {
                        getBinding().recordView.setEnabled(true);
                    }
                }
            } else {
                getBinding().progressView.setLastSignSelected(true);
            }

            // Toggled after the branch, so a completed deletion also disarms the button.
            v.setSelected(!v.isSelected());


        } else if (v.getId() == MediaId.done) {
            // Merging runs on a plain worker thread; success returns the video result and failure
            // toasts and finishes, both posted to the UI thread.
            if (recordProgress.get() < config.getVideoMinDuration()) {
                showToast("视频时长不得低于" + minDurationText);
                return;
            }

            showLoading("正在处理视频中...");
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // Every path in segmentPaths is passed, including the last prepared
                        // segment.
                        VideoUtils.mergeVideos(segmentPaths, getVideoFilePath(getActivity()));
                        // 切换到主线程调用隐藏弹窗
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                hideLoading();
                                finishWithResult(true);
                            });
                        }
                    } catch (IOException e) {
                        // 主线程中显示错误信息
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                showToast("视频处理失败 " + e.getMessage());
                                getActivity().finish();
                            });
                        }
                    }
                }
            }.start();
        } else if (v.getId() == MediaId.close) {
            getActivity().onBackPressed();
        }

    }

    /**
     * Stopping the repeating request and aborting captures first keeps frames off the recorder
     * surface before stop(). stop() and release run on a separate thread. After that,
     * startPreview(true) on the UI thread prepares a recorder for the next segment.
     */
    private void stopRecording() {
        synchronized (lock) {
            setBusy(true);
            setRecordingState(false);


            try {

                if (sessionConfigured && previewSession != null) {

                    previewSession.stopRepeating();
                    previewSession.abortCaptures();
                }


            } catch (CameraAccessException | IllegalStateException e) {
                Log.e("CameraFragment", "Error stopping recording", e);

            }


            // 在后台线程停止并重置MediaRecorder，释放占用
            new Thread(() -> {
                try {
                    if (mediaRecorder != null) {

                        mediaRecorder.stop();

                    }
                } catch (Exception e) {
                    Log.e("CameraFragment", "MediaRecorder stop error", e);
                } finally {
                    synchronized (lock) {
                        if (mediaRecorder != null) {
                            mediaRecorder.reset();
                            mediaRecorder.release();
                            mediaRecorder = null;
                        }
                    }

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            startPreview(true);
                            // Normally busy is cleared by the new session's onConfigured; this
                            // covers the case where startPreview returned early.
                            if (!isCameraReady()) setBusy(false); // Reset busy state
                        });
                    }
                }
            }).start();
        }

    }

    /**
     * Does nothing unless the camera and a configured previewSession both exist. It sets auto
     * control mode and repeats the request without a result callback.
     */
    private void updatePreview() {
        synchronized (lock) {
            if (!isCameraReady() || !isPreviewReady()) {


                // Camera not ready or preview not ready
                return;
            }
            try {
                requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

                previewSession.setRepeatingRequest(requestBuilder.build(), null, backgroundHandler);
            } catch (CameraAccessException | IllegalStateException e) {
                Log.e("CameraFragment", "Failed to update preview", e);

                if (getActivity() != null) {
                    // After a failed request the preview is rebuilt on the UI thread without
                    // preparing a new recorder.
                    getActivity().runOnUiThread(() -> startPreview(false));
                }
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        // newInstance always stores this JSON argument, falling back to a default config.
        config = new Gson().fromJson(getArguments().getString("config"), MediaConfig.class);

        // "video" shows the countdown layout and "image" the capture layout, both hiding the
        // bottom bar; any other type shows the bottom bar.
        if (TextUtils.equals(config.getType(), "video")) {
            getBinding().bottomLayout.setVisibility(View.GONE);
            getBinding().countdownLayout.setVisibility(View.VISIBLE);
            getBinding().rootLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals(config.getType(), "image")) {
            getBinding().bottomLayout.setVisibility(View.GONE);
            getBinding().rootLayout.setVisibility(View.VISIBLE);
            getBinding().countdownLayout.setVisibility(View.GONE);
        } else {
            getBinding().bottomLayout.setVisibility(View.VISIBLE);
        }
        // Integer division: a 3000 minimum gives 3 seconds, and a 90000 maximum shows as 1 minute.
        minDurationText = config.getVideoMinDuration() / 1000 + "秒";
        maxDurationText = config.getVideoMaxDuration() / 60 / 1000 + "分钟";

        getBinding().progressView.setMax(config.getVideoMaxDuration());
        getBinding().recordView.setOnClickListener(this);
        getBinding().rotateButton.setOnClickListener(this);
        getBinding().deleteButton.setOnClickListener(this);
        getBinding().doneButton.setOnClickListener(this);

        getBinding().closeButton.setOnClickListener(this);
        getBinding().settingsButton.setOnClickListener(this);
        getBinding().captureButton.setOnClickListener(this);
        getBinding().previewConfirmButton.setOnClickListener(this);
        getBinding().previewCancelButton.setOnClickListener(this);
        getBinding().setRecording(isRecording);
        getBinding().setSegmentPaths(segmentPaths);
        getBinding().setRecordProgress(recordProgress);
        getBinding().setBusy(busy);

        // Record clicks are swallowed while busy, so no start or stop happens while a session is
        // being rebuilt.
        getBinding().recordView.setInterceptor(new RecordView.RecordInterceptor() {
            @Override
            public void showDurationTip() {
                showToast("最小" + minDurationText + ",最长" + maxDurationText);
            }

            @Override
            public boolean shouldIntercept() {
                return busy.get();
            }
        });

        // Clears segment files left by an earlier instance, since segmentIndex restarts at 0 and
        // would otherwise reuse their names.
        prepareFragmentDir(getContext());
    }

    /**
     * Starts from the first camera id and stops at the first id whose facing matches lensFacing;
     * without a match the last id in the list is used. The video size is chosen first, and the
     * preview is matched to its aspect ratio. Passing a null handler delivers device callbacks on
     * the calling thread's looper.
     */
    @SuppressLint("MissingPermission")
    private void openCamera(int width, int height) {
        Activity activity = getActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        CameraManager cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {

            String cameraId = cameraManager.getCameraIdList()[0];

            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            for (String id : cameraManager.getCameraIdList()) {
                cameraId = id;
                characteristics = cameraManager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == lensFacing) {
                    break;
                }
            }
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            if (map == null) {
                throw new RuntimeException("Cannot get available preview/video sizes");
            }
            videoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder.class));
            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height, videoSize);
            // Aspect ratio is given as height then width, so the view is sized in portrait.
            getTextureView().setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            configureTransform(width, height);
            cameraManager.openCamera(cameraId, cameraStateCallback, null);
        } catch (CameraAccessException e) {
            showToast("获取摄像头失败");
            activity.finish();
        } catch (NullPointerException e) {
            showToast("摄像头初始化失败");
            activity.finish();
        }
    }

    private String getCacheDir(Context context) {
        return VideoUtils.getCacheFilePath(context, "camera-cache");
    }


    private String getVideoFilePath(Context context) {
        return getCacheDir(context) + File.separator + fileBaseName + ".mp4";
    }


    private String getImageFilePath(Context context) {
        return getCacheDir(context) + File.separator + fileBaseName + ".jpg";
    }

    private void prepareFragmentDir(Context context) {
        VideoUtils.deleteFile(new File(getCacheDir(context), "fragment"));
    }


    /**
     * Builds fragment/fragment_N.mp4 under the cache dir, creating the folder when missing, and
     * advances segmentIndex for the next call.
     */
    private String createSegmentPath(Context context) {
        String path = getCacheDir(context) + File.separator + "fragment" + File.separator + "fragment_" + segmentIndex + ".mp4";
        File f = new File(path);
        File parent = f.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        segmentIndex++;
        return path;
    }

    /**
     * Video results carry recordProgress as their duration and photos carry -1. The model is
     * serialised as JSON under "camera_result" with RESULT_OK before the activity finishes.
     */
    private void finishWithResult(boolean isVideo) {

        MediaModel mediaModel;
        if (isVideo) {
            File file = new File(getVideoFilePath(getContext()));
            mediaModel = MediaModel.createMediaModel(file.getAbsolutePath(), file.lastModified(), file.getName(), "video/mp4", file.length(), Uri.fromFile(file).toString(), recordProgress.get());
        } else {
            File file = new File(getImageFilePath(getContext()));
            mediaModel = MediaModel.createMediaModel(file.getAbsolutePath(), file.lastModified(), file.getName(), "image/jpg", file.length(), Uri.fromFile(file).toString(), -1L);
        }

        Intent it = new Intent();
        it.putExtra("camera_result", new Gson().toJson(mediaModel));
        getActivity().setResult(Activity.RESULT_OK, it);
        getActivity().finish();
    }

    /**
     * A null config is replaced by a default one, so onViewCreated always finds the "config"
     * argument.
     */
    public static CameraFragment newInstance(MediaConfig config) {
        CameraFragment fragment = new CameraFragment();
        Bundle bundle = new Bundle();
        if (config == null) {
            config = new MediaConfig();
        }
        bundle.putString("config", new Gson().toJson(config));
        fragment.setArguments(bundle);
        return fragment;
    }
}
