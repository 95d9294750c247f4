/*
 * Runs the screen that binds a phone number to the account. The user enters a phone number and a
 * verification code, and each request goes to the injected presenter. The presenter calls back
 * through the BindPhoneView methods to shake an input, show an error, update the countdown, or
 * disable and re-enable the code controls. Dagger injection in onCreate must finish before any
 * click, because every handler uses the presenter. onDestroy releases the presenter.
 */
package com.welrinix.vanthinkstudent.v2.ui.profile.bindphone;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.util.KeyboardUtils;
import com.welrinix.vanthinkstudent.v2.base.BaseActivity;
import com.welrinix.vanthinkstudent.v2.ui.home.HomeContract;
import javax.inject.Inject;

public class BindPhoneActivity extends BaseActivity
        implements BindPhoneContract.BindPhoneView {

    @Inject
    BindPhonePresenter presenter;
    @BindView(R.id.count_time)
    TextView mVerifyTimer;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.verify_input)
    EditText mEtVerifyInput;
    @BindView(R.id.tv_sonic_code)
    TextView mTvSonicCode;

    /**
     * Starts this screen with no extras. PersonInfoActivity calls it only after the entered
     * password matches.
     */
    public static void start2(Activity activity) {
        activity.startActivity(new Intent(activity, BindPhoneActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject the presenter through the Dagger component
        DaggerBindPhoneComponent.builder()
                .appComponent(getAppComponent())
                .bindPhoneModule(new BindPhoneModule(this))
                .build()
                .inject(this);
        // The span covers the whole string, from 0 to its length, so a tap anywhere on the
        // appended text requests a code with 1 as the second argument. A tap on the timer view
        // passes 0 instead.
        SpannableString spannableString = new SpannableString("语音验证码");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.requestVerifyCode(mEtPhone.getText().toString(),1);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append keeps any text the view already has and adds the clickable part after it.
        mTvSonicCode.append(spannableString);
        // A ClickableSpan only gets taps when the TextView has LinkMovementMethod. Turning off
        // long-click stops a long press from starting text selection on the link.
        mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
        mTvSonicCode.setLongClickable(false);
    }

    /**
     * Handles taps on count_time and btn_certain, which the binding class wires up. Both read the
     * fields' current, untrimmed text at click time and leave checking it to the presenter.
     */
    @OnClick
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.count_time:
                presenter.requestVerifyCode(mEtPhone.getText().toString(),0);
                break;
            case R.id.btn_certain:
                presenter.bindPhone(mEtPhone.getText().toString(), mEtVerifyInput.getText().toString());
                break;
        }
    }

    @Override
    public void showError(@NonNull String error) {
        showToast(error);
    }

    /**
     * Empty; this screen does nothing with the home view.
     */
    @Override
    public void bindHomeEvent(HomeContract.HomeView homeView) {

    }

    @Override
    public void shakePhoneInput() {
        shakeView(mEtPhone);
    }

    @Override
    public void shakeVerifyInput() {
        shakeView(mEtVerifyInput);
    }

    /**
     * Shakes the view itself by passing it as both the focus view and the animation target.
     */
    @Override
    protected void shakeView(View view) {
        shakeView(view, view);
    }

    /**
     * Focus and the keyboard come first so the user can correct the field at once. The 33
     * translationX keyframes make four swings of 0, 10, 20, 10, 0, -10, -20, -10, 0, with each end
     * shared with the next start, so each swing takes about 125 of the 500 ms and the view ends
     * back at 0.
     */
    @Override
    protected void shakeView(View view, Object objectTarget) {
        view.requestFocus();
        KeyboardUtils.showKeyboard(view);
        ObjectAnimator.ofFloat(objectTarget, "translationX",
                0, 10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500)
                .start();
    }

    @Override
    public void disableVerifyControls() {
        // INVISIBLE, unlike GONE, keeps the view's space so the layout does not shift while the
        // countdown runs.
        mTvSonicCode.setVisibility(View.INVISIBLE);
        mVerifyTimer.setEnabled(false);
    }

    @Override
    public void showBindPhoneError() {
        showToast(getString(R.string.profile_bind_phone_error));
    }

    @Override
    public void updateCountdown(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms shows as 59 and anything under 1000 ms shows as
        // 0.
        mVerifyTimer.setText(
                getString(R.string.active_verify_code_count, String.valueOf(millisUntilFinished / 1000)));
    }

    @Override
    public void resetVerifyTimer() {
        // Undoes disableVerifyControls: the timer can be tapped again and the voice-code link
        // shows again.
        mVerifyTimer.setEnabled(true);
        mVerifyTimer.setText(R.string.active_verify_code_resend);
        mTvSonicCode.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending work before detaching, so no callback reaches a
        // destroyed view.
        presenter.unsubscribe();
        presenter.detachView();
    }
}
