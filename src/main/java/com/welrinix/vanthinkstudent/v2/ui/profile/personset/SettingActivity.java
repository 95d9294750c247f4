/*
 * Shows the settings screen, with the app version name and six tappable rows. A single click
 * handler tells the rows apart by view id. The rows open the help, privacy and
 * registration-protocol web pages, the feedback fragment, the update screen, or a logout
 * confirmation.
 */
package com.welrinix.vanthinkstudent.v2.ui.profile.personset;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.common.util.GlideUtils;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.config.UrlHelper;
import com.welrinix.vanthinkstudent.user.UserManager;
import com.welrinix.vanthinkstudent.util.VersionHelper;
import com.welrinix.vanthinkstudent.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.modulers.profile.FeedbackQuestionFragment;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;
import com.welrinix.vanthinkstudent.v2.ui.login.LoginActivity;
import com.welrinix.vanthinkstudent.v2.ui.update.UpdateActivity;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.version)
    TextView mVersion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mVersion is used straight after super.onCreate, so it must already be bound by then;
        // otherwise this line throws NullPointerException.
        mVersion.setText(VersionHelper.getVersionName(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * No ids are listed here because the binding class attaches this method to each row. Adding a
     * row needs both a listener there and a case below, and an id with no case does nothing.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.help:
                WebActivity.start(this, UrlHelper.getHelpUrl(), "帮助中心");
                break;
            case R.id.right:
                WebActivity.start(this,UrlHelper.getPrivacyUrl(),"隐私条款");
                break;

            case R.id.feed:
                FragmentContainerActivity.start(this, FeedbackQuestionFragment.class, null);
                break;
            case R.id.protocol:
                WebActivity.start(this, UrlHelper.getProtocolUrl(), "注册协议");
                break;

            // Setting key_manual to true marks the check as user-started, which makes
            // UpdateActivity toast its messages. An update screen opened without this extra reads
            // it as false and stays silent.
            case R.id.version_check:
                Intent intent = new Intent(this, UpdateActivity.class);
                intent.putExtra("key_manual", true);
                startActivity(intent);
                break;
            case R.id.logout:
                // Only the positive button logs out; the negative button just closes the dialog
                // and leaves the session as it is.
                new MaterialDialog.Builder(this)
                        .title(R.string.hint)
                        .content(R.string.logout_content)
                        .positiveText(R.string.logout_confirm)
                        .negativeText(R.string.cancel)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The Glide cache is cleared and the user logged out before
                                // LoginActivity starts. NEW_TASK together with CLEAR_TASK drops
                                // every activity in the task, this one included, so back cannot
                                // return to signed-in screens.
                                GlideUtils.clear();
                                UserManager.getInstance().logout();
                                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
        }
    }

}
