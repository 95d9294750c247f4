/*
 * Splash screen acting as the view half of a presenter pair. onCreate builds the Dagger component
 * and injects the presenter. The presenter is subscribed on every resume and unsubscribed on
 * destroy. It pushes a school cover URL back through loadSchoolCover, which Glide loads into the
 * bound image view.
 */
package com.welrinix.vanthinkstudent.v2.ui.splash;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    @BindView(R.id.iv_schoolcover)
    ImageView mSchoolCover;

    @Inject
    SplashPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is null until this injection runs, so it must come before onResume, which uses
        // the presenter.
        SplashComponent.builder().appComponent(getAppComponent()).splashModule(new SplashModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // subscribe runs on every resume, while unSubscribe runs only in onDestroy.
        presenter.subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unSubscribe();
    }

    @Override
    public void onDataLoaded(SplashContract.Data data) {

    }

    @Override
    public void loadSchoolCover(@NonNull String url) {
        // Glide.with(this) ties the request to this activity's lifecycle, so the load stops when
        // the activity is destroyed.
        Glide.with(this).load(url).into(mSchoolCover);
    }

}
