/*
 * Runs the app update check as a screen. onCreate reads whether the check was user-started, builds
 * a download progress dialog that cannot be cancelled, and asks the presenter to check. The
 * presenter then drives this view through contract callbacks: it shows the update dialog and the
 * mobile-data warning, reports download progress, and reports corrupt files and errors. Dialogs
 * built with onAny(this) route every button to this class's onClick.
 */
package com.welrinix.vanthinkstudent.v2.ui.update;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.update.UpdateInfo;
import com.welrinix.vanthinkstudent.util.NetworkUtils;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;

import javax.inject.Inject;

public class UpdateActivity extends BaseActivity implements MaterialDialog.SingleButtonCallback, UpdateContract.View {

    /**
     * True only when the key_manual extra was set, as SettingActivity does. It decides whether
     * showMessage toasts.
     */
    private boolean isManual;

    private MaterialDialog progressDialog2;

    @Inject
    UpdatePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateComponent.builder().appComponent(getAppComponent()).updateModule(new UpdateModule(this)).build().inject(this);
        isManual = getIntent().getBooleanExtra("key_manual", false);
        // progress(false, 100, true) gives a determinate bar with a maximum of 100 that shows its
        // min and max. Because the dialog cannot be cancelled, the user cannot dismiss it
        // mid-download.
        progressDialog2 = new MaterialDialog.Builder(this)
                .title(R.string.downloading)
                .progress(false, 100, true)
                .cancelable(false)
                .build();
        // This call must follow the injection above, which is what sets presenter.
        presenter.checkUpdate(isManual);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unSubscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    private void installApk() {
        // Records presenter.getVersion() as ignored through UpdateUtils and does nothing else.
        UpdateUtils.ignoreVersion(this, presenter.getVersion());
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // POSITIVE starts the download. NEUTRAL, offered only for ignorable updates, ignores the
        // version and then falls through to NEGATIVE, so both end by finishing the activity. The
        // forced dialog has only a positive button, so it never reaches finish here.
        switch (which) {
            case POSITIVE:
                dialog.dismiss();
                presenter.startDownload();
                break;
            case NEUTRAL:
                installApk();
            case NEGATIVE:
                finish();
                break;
        }
    }


    @Override
    public void onUpdateEvent(UpdateContract.Event event) {

    }

    @Override
    public void showMessage(String message) {
        // Only user-started checks toast, so automatic checks stay silent.
        if (isManual) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isApkValid(UpdateInfo updateInfo) {
        // The validity answer comes from UpdateUtils.checkMd5 compared against updateInfo.md5.
        return UpdateUtils.checkMd5(this, updateInfo.md5);
    }

    @Override
    public void showUpdateDialog(UpdateInfo item) {
        // isForce takes precedence over isIgnorable. A forced update offers only the update
        // button, an ignorable one adds an ignore (neutral) button, and any other offers update or
        // later.
        if (item.isForce) {
            new MaterialDialog.Builder(this)
                    .title("应用更新")
                    .content("您需要更新应用才能继续使用\n\n" + item.updateContent)
                    .positiveText("立即更新")
                    .onAny(this)
                    .cancelable(false)
                    .show();
        } else if (item.isIgnorable) {
            new MaterialDialog.Builder(this)
                    .title("应用更新")
                    .content(item.updateContent)
                    .cancelable(false)
                    .positiveText("立即更新")
                    .negativeText("以后再说")
                    .neutralText("忽略该版")
                    .onAny(this)
                    .show();
        } else {
            new MaterialDialog.Builder(this)
                    .title("应用更新")
                    .content(item.updateContent)
                    .cancelable(false)
                    .positiveText("立即更新")
                    .negativeText("以后再说")
                    .onAny(this)
                    .show();
        }
    }

    @Override
    public boolean isWifiConnected() {
        return NetworkUtils.isWifiConnected(this);
    }

    @Override
    public boolean isMobileConnected() {
        return NetworkUtils.isMobileConnected(this);
    }


    @Override
    public void showMobileDataWarning() {

        // Confirm continues the download on mobile data, and cancel resets the download in the
        // presenter.
        new MaterialDialog.Builder(this)
                .title("注意")
                .content("当前处于非WIFI环境,请确定是否使用移动数据流量进行下载?")
                .cancelable(false)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.continueDownload();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.resetDownload();
                    }
                })
                .show();
    }

    @Override
    public void setDownloadingState(boolean b) {
        UpdateUtils.setDownloadingState(this, b);
    }


    @Override
    public void showCorruptFileDialog() {
        // Cancel closes the dialog and this screen, while retry asks the presenter to reset the
        // download.
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("您下载的文件已经损坏，请重试或者联系客服")
                .cancelable(false)
                .negativeText("取消")
                .positiveText("重试")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.resetDownload();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onDownloadProgress(int progress) {
        // -1 and -2 act as signals: -1 opens the progress dialog and -2 closes it. Every value,
        // these two included, is then passed to setProgress.
        if (progress == -1) {
            progressDialog2.show();
        }
        if (progress == -2) {
            progressDialog2.dismiss();
        }
        progressDialog2.setProgress(progress);
    }

    @Override
    public void onDownloadError(String message) {
        // UpdateUtils shows the error message, and this screen stays open.
        UpdateUtils.showDownloadError(this, message);
    }


}
