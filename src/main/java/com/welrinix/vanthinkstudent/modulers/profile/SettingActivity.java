/*
 * Settings screen that shows the app version and routes each row's click by view id. The privacy,
 * help and registration-agreement rows open titled WebActivity pages, and the feedback row opens
 * FeedbackQuestionFragment inside FragmentContainerActivity. The version-check row starts
 * UpdateActivity with a manual flag. The logout row only opens a confirmation dialog; confirming
 * clears Glide state, logs out through UserManager and restarts at LoginActivity in a new task.
 * initViews dereferences mVersion, so SettingActivity_ViewBinding must have run before it.
 */
package com.welrinix.vanthinkstudent.modulers.profile;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.common.util.GlideUtils;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.web.UrlHelper;
import com.welrinix.vanthinkstudent.user.UserManager;
import com.welrinix.vanthinkstudent.util.VersionHelper;
import com.welrinix.vanthinkstudent.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.v2.ui.login.LoginActivity;
import com.welrinix.vanthinkstudent.v2.ui.update.UpdateActivity;

/**
 * 系统设置
 */
public class SettingActivity extends BaseActivity2 {

    @BindView(R.id.version)
    TextView mVersion;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The label is set once at start-up from VersionHelper, so it always shows the installed
        // version name.
        mVersion.setText(VersionHelper.getVersionName(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick
    public void onClick(View view) {
        // Only the six ids wired by the binding class reach this switch. Any other id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.right:
                WebActivity.start(this, UrlHelper.getPrivacyUrl(), "隐私条款");
                break;
            case R.id.help:
                WebActivity.start(this, UrlHelper.getHelpUrl(), "帮助中心");
                break;
            case R.id.feed:
                FragmentContainerActivity.start(this, FeedbackQuestionFragment.class, null);
                break;
            case R.id.protocol:
                WebActivity.start(this, UrlHelper.getProtocolUrl(), "注册协议");
                break;
            case R.id.version_check:
                Intent intent = new Intent(this, UpdateActivity.class);
                // The boolean extra is looked up by this exact string key, so whatever reads
                // "key_manual" must use the same spelling.
                intent.putExtra("key_manual", true);
                startActivity(intent);
                break;
            case R.id.logout:
                // Logout goes through a dialog. Cancel has no callback, so the dialog closes and
                // the user stays logged in.
                new MaterialDialog.Builder(this)
                        .title(R.string.hint)
                        .content(R.string.logout_content)
                        .positiveText(R.string.logout_confirm)
                        .negativeText(R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Image state is cleared and the user is logged out before
                                // LoginActivity starts, so the next account does not see this
                                // account's session.
                                GlideUtils.clear();
                                UserManager.getInstance().logout();
                                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK finishes every activity in the
                                // current task, including this one. Pressing Back on the login
                                // screen therefore cannot return to a screen that assumed a
                                // logged-in user.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }).show();
                break;
        }
    }
}
