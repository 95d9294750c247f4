package com.welrinix.lib.core.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.core.ViewIdRes;
import com.welrinix.vanthinkstudent.utils.PermissionUtils;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.core.web.js.StubBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base activity. It inflates its layout in onCreate and looks up the shared status layout and
 * toolbar by fixed ids. It implements BaseView so fragments can forward toasts, progress and
 * permission requests to it.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    protected StatusLayout statusLayout;
    Toolbar toolbar;

    @Nullable
    Toast toast;
    @Nullable
    com.afollestad.materialdialogs.MaterialDialog dialog;

    private PermissionCallback permissionCallback;
    @Nullable
    private StubBase jsBridge;

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Uses the given toolbar as action bar, if any, and enables the home button.
     */
    protected void setupToolbar(@Nullable Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * One Toast is reused, so a new message replaces the text being shown instead of stacking
     * another toast.
     */
    @Override
    public void showToast(@NonNull String msg) {
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    @Override
    public void showProgressDialog(@NonNull String message) {
        // The dialog is built once; later calls replace its message with the one given.
        if (dialog == null) {
            com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
            builder.content(message);
            builder.progress(true, 0);
            builder.cancelable(false);
            dialog = builder.build();
        } else {
            dialog.setContent(message);
        }
        dialog.show();
    }

    public void showProgressDialogRes(@StringRes int msgId) {
        showProgressDialog(getString(msgId));
    }

    @Override
    public void dismissProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, so it does not outlive the
        // activity.
        dismissProgressDialog();
        if (jsBridge != null) {
            jsBridge.run();
            throw null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showEmptyStatus() {
        if (statusLayout != null) {
            statusLayout.showEmpty();
        }
    }

    public void showContentStatus() {
        if (statusLayout != null) {
            statusLayout.showContent();
        }
    }

    public void showStatusError(@NonNull String error) {
        if (statusLayout != null) {
            statusLayout.showError(getString(StringIds.status_error, error));
        }
    }

    @Override
    public void showLoading() {
        showProgressDialogRes(StringIds.progressing);
    }

    @Override
    public void requestPermissions(@NonNull String[] permissions,
                                   int requestCode, @NonNull PermissionCallback callback) {
        // Only one callback is held. A second request made before the first result arrives
        // replaces it, and the next result goes to the latest caller.
        permissionCallback = callback;
        List<String> permissionList = new ArrayList<>();
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(s);
            }
        }
        // When everything is already granted, no system dialog is shown and the callback runs at
        // once with the same request code.
        if (permissionList.size() != 0) {
            ActivityCompat.requestPermissions(this,
                    permissionList.toArray(new String[permissionList.size()]), requestCode);
        } else {
            if (permissionCallback != null) {
                permissionCallback.onPermissionsGranted(requestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Results that arrive while no callback is stored, or of an interrupted request (empty
        // arrays), are ignored.
        if (permissionCallback == null || grantResults.length == 0) return;

        // Keys are the denied permission strings and values their names from PermissionUtils.
        HashMap<String, String> denyPermissions = new HashMap<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.put(permissions[i], PermissionUtils.getPermissionDescription(permissions[i]));
            }
        }
        if (denyPermissions.size() == 0) {
            permissionCallback.onPermissionsGranted(requestCode);
        } else {
            permissionCallback.onPermissionsDenied(denyPermissions, requestCode);
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        // A registered interceptor may consume the launch, and returning true means nothing is
        // started. Activity.startActivity(Intent) delegates to this overload, so both paths pass
        // through here.
        if (InterceptorHolder.getInterceptor() != null
                && InterceptorHolder.getInterceptor().intercept(this, intent)) {
            return;
        }
        super.startActivity(intent, options);
    }

    public void initView() {
        // A layout id of 0 skips setContentView. The lookups below then return null for any id the
        // content does not contain.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        statusLayout = findViewById(ViewIdRes.status_layout);
        toolbar = findViewById(ViewIdRes.common_toolbar);
        setupToolbar(toolbar);
    }
}
