/*
 * Splash screen view that hands its lifecycle to a presenter and does what the presenter asks:
 * show a school cover image, or move on to the extra registration screen. The presenter is
 * subscribed in onCreate and unsubscribed in onDestroy, so its work is tied to this activity's
 * life.
 */
package com.welrinix.vanthinkstudent.ui.splash;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.ui.user.addregister.AddRegisterActivity;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    @BindView(R.id.iv_schoolcover)
    ImageView mSchoolCover;
    /**
     * Built with this view during field initialization, before onCreate runs.
     */
    SplashPresenter presenter = new SplashPresenter(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unSubscribe();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void openAddRegister(String phone, String authCode) {
        AddRegisterActivity.start(this, phone, authCode);
        // finish takes the splash off the back stack, so back from registration does not return
        // here.
        finish();
    }

    @Override
    public void showSchoolCover(@NonNull String coverUrl) {
        Glide.with(this).load(coverUrl).into(mSchoolCover);
    }

}
