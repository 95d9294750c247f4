package com.welrinix.vanthinkstudent.ui.update;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.InjectableActivity;

/**
 * 应用宝更新
 * */
public class UpdateActivity extends InjectableActivity
        implements MaterialDialog.SingleButtonCallback, UpdateView {
    UpdatePresenter presenter;
    @BindView(R.id.update_info_img)
    ImageView mUpdateInfoImg;
    @BindView(R.id.update_info)
    TextView mUpdateInfo;
    @BindView(R.id.ignorableUpdate)
    Button mIgnorableUpdate;
    @BindView(R.id.goToUpgrade)
    Button mGoToUpgrade;
    private MaterialDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    /**
     * Handles the buttons of the dialog from showUpgradeDialog, which registers this activity as
     * its listener. POSITIVE hands the update to the market package; NEGATIVE asks the presenter
     * to download instead.
     */
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        switch (which) {
            case POSITIVE:
                openMarket("com.tencent.android.qqdownloader");
                break;
            case NEGATIVE:
                presenter.downloadApp();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content(R.string.downloading);
        builder.progress(false, 100, true);
        builder.cancelable(false);
        dialog = builder.build();
        presenter.startDownload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unSubscribe();
    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.goToUpgrade, R.id.ignorableUpdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goToUpgrade:
                // Without that market app installed there is nothing to hand off to, so the
                // presenter downloads directly; otherwise the user chooses the path.
                if (!isMarketAppAvailable("com.tencent.android.qqdownloader")) {
                    presenter.downloadApp();
                } else {
                    showUpgradeDialog();
                }
                break;
            case R.id.ignorableUpdate:
                finish();
                break;
        }
    }

    /**
     * Checks with this app's own package name, so true means the market app can open this app's
     * details page.
     */
    public boolean isMarketAppAvailable(String packageName) {
        return UpdateHelper.isMarketAvailable(this, getPackageName(), packageName);
    }

    /**
     * The user's answer arrives in onClick above, through builder.onAny(this).
     */
    public void showUpgradeDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("应用更新");
        builder.content("检测到您已安装应用宝，是否跳转应用宝更新？");
        builder.cancelable(false);
        builder.positiveText("应用宝升级");
        builder.negativeText("直接升级");
        builder.onAny(this);
        builder.show();
    }

    public void openMarket(String packageName) {
        UpdateHelper.openMarket(this, getPackageName(), packageName);
    }
}
