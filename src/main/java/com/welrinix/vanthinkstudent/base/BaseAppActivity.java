/*
 * Base activity that implements BaseView directly. Its status methods act on an optional
 * StatusLayout and do nothing when the layout is absent. It reuses a single Toast and a single
 * progress dialog, creates the JS bridge lazily and releases it in onDestroy, and routes
 * permission requests through one stored callback that onRequestPermissionsResult answers.
 */
package com.welrinix.vanthinkstudent.base;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.student.ui.update.UpdateActivity;
import com.welrinix.student.ui.update.VipHintActivity;
import com.welrinix.student.ui.user.login.LoginActivity;
import com.welrinix.vanthinkstudent.js.JsEvaluator;
import com.welrinix.vanthinkstudent.utils.PermissionUtils;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseAppActivity extends AppCompatActivity implements BaseView {

    /**
     * One Toast is reused, so a new message replaces the text of the last one instead of queueing
     * another toast. It is built with the application context.
     */
    @Nullable
    Toast    toast;
    /**
     * Built on the first showProgressDialog call and kept afterwards; later calls only change its
     * text.
     */
    @Nullable
    com.afollestad.materialdialogs.MaterialDialog   progressDialog;
    /**
     * Assigned by BaseAppActivity_ViewBinding, and null when the layout has no status_layout view,
     * which is why every status method checks it first.
     */
    @Nullable
    @BindView(R.id.status_layout)
    protected StatusLayout mStatusLayout;

    private JsEvaluator jsBridge;
    /**
     * Only the latest callback is kept, so a newer request replaces the callback of an earlier one
     * that is still pending.
     */
    private PermissionCallback permissionCallback;

    @Override
    public void showError(@NonNull String message) {
        if (mStatusLayout != null) {
            // The message is embedded in the R.string.status_error format.
            mStatusLayout.showError(getString(R.string.status_error, message));
        }
    }

    @Override
    public void showContent() {
        if (mStatusLayout != null) {
            mStatusLayout.showContent();
        }
    }

    @Override
    public void showLoading() {
        if (mStatusLayout != null) {
            mStatusLayout.showLoading();
        }
    }

    @Override
    public void showToast(@NonNull String message) {
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    @Override
    public void showProgressDialog(@NonNull String message) {
        if (progressDialog == null) {
            com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
            builder.content(message);
            // Makes the dialog indeterminate, and it cannot be cancelled, so only dismissProgress
            // closes it.
            builder.progress(true, 0);
            builder.cancelable(false);
            progressDialog = builder.build();
        } else {
            progressDialog.setContent(message);
        }
        progressDialog.show();
    }

    @Override
    public void showEmpty(@NonNull String message) {
        // The message is ignored; the layout shows its own empty state.
        if (mStatusLayout != null) {
            mStatusLayout.showEmpty();
        }
    }

    public void showToastRes(@StringRes int messageStringRes) {
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), getString(messageStringRes), Toast.LENGTH_SHORT);
        } else {
            toast.setText(getString(messageStringRes));
        }
        toast.show();
    }

    public void showProgressRes(@StringRes int messageStringRes) {
        showProgressDialog(getString(messageStringRes));
    }

    @Override
    public void showProgress() {
        showProgressRes(R.string.progressing);
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the bridge before the activity is torn down by super.onDestroy.
        if (jsBridge != null) {
            jsBridge.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Android delivers empty result arrays when a request is interrupted, so no callback fires
        // in that case.
        if (permissionCallback == null || grantResults.length == 0) {
            return;
        }
        // Maps each denied permission to its description. For example, if two permissions were
        // asked for and only the second was refused, the map holds one entry and
        // onPermissionsDenied receives it.
        HashMap<String, String> deniedPermissions = new HashMap<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.put(permissions[i], PermissionUtils.getPermissionDescription(permissions[i]));
            }
        }
        if (deniedPermissions.size() == 0) {
            permissionCallback.onPermissionsGranted(requestCode);
        } else {
            permissionCallback.onPermissionsDenied(deniedPermissions, requestCode);
        }
    }

    @Override
    public void openUpdate() {
        // Opens the update screen with an empty string argument.
        UpdateActivity.start(this, "");
    }

    @Override
    public void openLogin() {
        LoginActivity.startLogin(this);
    }

    @Override
    public void showRetry() {
        if (mStatusLayout != null) {
            mStatusLayout.showRetry();
        }
    }

    @Override
    public JsEvaluator getJsBridge() {
        // Created on first use and then shared until onDestroy releases it.
        if (jsBridge == null) {
            jsBridge = new JsEvaluator(this);
        }
        return jsBridge;
    }

    @Override
    public void showVipHint(String message) {
        // The message is ignored; the VIP hint screen replaces this activity.
        VipHintActivity.start(this);
        finish();
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions, int requestCode, @NonNull PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
        // Only the permissions not yet granted are asked for. For example, asking for camera and
        // microphone while the camera is already granted sends just the microphone to the system,
        // so the later result arrays cover only that one.
        List<String> grantPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                grantPermissions.add(permission);
            }
        }
        // When everything is already granted, the callback fires at once without any system
        // dialog.
        if (grantPermissions.size() == 0) {
            if (this.permissionCallback != null) {
                this.permissionCallback.onPermissionsGranted(requestCode);
            }
        } else {
            ActivityCompat.requestPermissions(this, grantPermissions.toArray(new String[grantPermissions.size()]), requestCode);
        }
    }

}
