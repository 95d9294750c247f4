/*
 * Runs a barcode-scanning screen: a CaptureManager drives the bound DecoratedBarcodeView, and a
 * hint line below it switches text every 2.5 seconds. onCreate reads a first-run flag from the
 * "camera" preferences. On the first run, scanning starts only after the user dismisses a dialog
 * that cannot be cancelled, and that dismissal clears the flag; on later runs scanning starts at
 * once. The lifecycle methods pass pause, resume, destroy, permission results and saved state to
 * captureManager when it is non-null, and onPause/onResume stop and restart the hint cycle.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.welrinix.student.R;
import com.welrinix.student.ui.home.HomeActivity;
import com.welrinix.vanthinkstudent.base.BaseActivity;

public class CaptureActivity extends BaseActivity {

    @BindView(R.id.barcodeView)
    DecoratedBarcodeView decoratedBarcodeView;
    @BindView(R.id.back_tv)
    TextView btn_back;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.use_method)
    ImageView btn_use;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.qr)
    ViewGroup methods;
    @BindView(R.id.info)
    ImageView info;

    /**
     * Main-thread handler that runs the hint cycle; onPause removes hintRunnable from it and
     * onResume posts it again.
     */
    private Handler handler;

    /**
     * Set to null while the usage panel is open, so every lifecycle method checks for null before
     * using it.
     */
    private CaptureManager captureManager = null;

    private String[] hints = {"绑定正版码，解锁配套资源",
            "扫描教材内的单元码，查看配套资源"};
    /**
     * Index of the next hint, wrapping modulo hints.length: with two hints, 0 shows hints[0] and
     * becomes 1, then 1 shows hints[1] and becomes (1+1)%2 = 0.
     */
    private int hintIndex = 0;
    private Runnable hintRunnable;

    /**
     * Preference file and key recording whether the camera-permission explanation has been shown;
     * a missing key reads as true, which means first time.
     */
    private String prefName = "camera";
    private String firstTimeKey = "isFirstTimeCamera";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences = getSharedPreferences(prefName, MODE_PRIVATE);
        boolean firstTime = sharedPreferences.getBoolean(firstTimeKey, true);
        // Created before the dialog so that the positive-button callback and the lifecycle methods
        // already have a manager to call.
        captureManager = new CaptureManager(this, decoratedBarcodeView);

        // On later runs, the back button also opens HomeActivity only when this extra equals "1".
        final String isFinish = getIntent().getStringExtra("isFinish");

        // Opening the usage panel stops the camera and drops the manager, so the lifecycle methods
        // skip it until close builds a new one.
        btn_use.setOnClickListener(v ->{
            methods.setVisibility(View.VISIBLE);
            if (captureManager != null) {
                captureManager.onPause();
                captureManager.onDestroy();
            }
            captureManager = null;
        });
        close.setOnClickListener(v ->{
            methods.setVisibility(View.GONE);
            // A fresh manager is needed because the old one was destroyed; decode followed by
            // onResume restarts scanning.
            captureManager = new CaptureManager(this, decoratedBarcodeView);
            captureManager.decode();
            captureManager.onResume();
        });

        Glide.with(this).load("https://static.example/vued254e38f2c14677d2a41cfee75580530d.png").into(info);
        handler = new Handler(Looper.getMainLooper());

        if (firstTime) {
            // 首次进入时先说明相机权限用途，确认后才开始扫描
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.content("我们需要获取您的相机权限，以便于您在应用中使用摄像头扫描教材码，进行正版教材绑定。");
            dialogBuilder.positiveText("我知道了");
            dialogBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                    dialog.dismiss();
                    // Scanning starts only here, after the explanation has been acknowledged.
                    captureManager.initializeFromIntent(getIntent(), savedInstanceState);
                    captureManager.decode();
                    btn_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            HomeActivity.startWithSearch(v.getContext(), "");
                        }
                    });
                    hintRunnable = new Runnable() {
                        @Override
                        public void run() {
                            text.setText(hints[hintIndex]);
                            hintIndex = (hintIndex + 1) % hints.length;
                            handler.postDelayed(this, 2500);
                        }
                    };
                    // The first hint appears 1.5 s after dismissal, and each later one 2.5 s after
                    // the previous.
                    handler.postDelayed(hintRunnable, 1500);
                    SharedPreferences sharedPreferences = getSharedPreferences(prefName, MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Clearing the flag here sends later launches through the else branch, which
                    // skips the dialog.
                    editor.putBoolean(firstTimeKey, false);
                    editor.apply();
                }
            });
            // Because the dialog cannot be cancelled, its button is the only way past it to
            // scanning.
            dialogBuilder.cancelable(false);
            dialogBuilder.show();
        } else {
            captureManager = new CaptureManager(this, decoratedBarcodeView);
            captureManager.initializeFromIntent(getIntent(), savedInstanceState);
            captureManager.decode();
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    if ("1".equals(isFinish)) {
                        HomeActivity.startWithSearch(v.getContext(), "");
                    }
                }
            });
            handler = new Handler(Looper.getMainLooper());
            // Not posted here; onResume runs after onCreate and posts it with the 1.5 s delay.
            hintRunnable = new Runnable() {
                @Override
                public void run() {
                    text.setText(hints[hintIndex]);
                    hintIndex = (hintIndex + 1) % hints.length;
                    handler.postDelayed(this, 2500);
                }
            };
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (captureManager != null) {
            captureManager.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance at each key event; default handling applies only
        // if it returns false.
        return decoratedBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captureManager != null) {
            captureManager.onPause();
        }
        // Stops the hint cycle so it does not keep reposting itself while the screen is paused.
        handler.removeCallbacks(hintRunnable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (captureManager != null) {
            captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (captureManager != null) {
            captureManager.onResume();
        }

        // Restarts the cycle from the current hintIndex, so the hints continue where they stopped.
        handler.postDelayed(hintRunnable, 1500);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureManager != null) {
            captureManager.onSaveInstanceState(outState);
        }
    }
}
