/*
 * Collects a phone number and a verification code. Code requests go to the presenter through two
 * paths: the countdown button sends mode 0 and the voice-code link sends mode 1. The "next" button
 * asks the presenter to verify the pair. The presenter answers through the view interface to focus
 * a rejected field, run the resend countdown, show messages, or advance to the material step
 * through the host activity. The presenter is built with the fragment, and its countdown and
 * subscriptions are released in onDestroyView.
 */
package com.welrinix.vanthinkstudent.ui.user.findpwd.findpwdcaptcha;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.ui.user.findpwd.FindPwdActivity;
import app.ext.viewmodel.KeyboardUtils;
import com.welrinix.vanthinkstudent.utils.ShakeAnimator;

/**
 * 忘记密码--获取手机验证码
 */
public class FindPwdCaptchaFragment extends BaseAppFragment2 implements FindPwdCaptchaContract.CaptchaView {
    /**
     * These mode codes are the second argument of sendCaptcha: 0 from the countdown button, 1 from
     * the voice link.
     */
    private static final int CALL_PHONE = 0;
    private static final int VOICE = 1;

    @BindView(R.id.phone)
    EditText mPhoneInput;

    @BindView(R.id.code)
    EditText mCodeInput;

    @BindView(R.id.count_time)
    Button mCountTime;

    @BindView(R.id.tv_sonic_code)
    TextView mTvSonicCode;

    /**
     * The presenter is created at field initialisation, before any view is bound, and keeps this
     * fragment as its view.
     */
    RegisterPresenter presenter = new RegisterPresenter(this);

    public static FindPwdCaptchaFragment newInstance() {
        return new FindPwdCaptchaFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_pwd_captcha;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The span covers the whole string, so a tap anywhere on it requests a voice code. It is
        // appended after any text already in the view.
        SpannableString span = new SpannableString("语音验证码");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                presenter.sendCaptcha(getInputText(mPhoneInput), VOICE);
            }

        };
        span.setSpan(clickableSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSonicCode.append(span);
        // The ClickableSpan only receives taps with LinkMovementMethod set. Long-click is turned
        // off so pressing the link does not start text selection.
        mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
        mTvSonicCode.setLongClickable(false);
    }

    @OnClick({R.id.count_time, R.id.next, R.id.back_login})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.count_time:
                // Inputs are passed trimmed. Empty fields reach the presenter as "", and the
                // presenter decides whether to reject them.
                presenter.sendCaptcha(getInputText(mPhoneInput), CALL_PHONE);
                break;
            case R.id.next:
                presenter.verifyCaptcha(getInputText(mPhoneInput), getInputText(mCodeInput));
                break;
            case R.id.back_login:
                // This delegates to the activity's back handling, which opens login and finishes.
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void focusPhoneInput() {
        focusView(mPhoneInput);
    }

    @Override
    public void focusCodeInput() {
        focusView(mCodeInput);
    }

    @Override
    public void onCountdownStarted() {
        // While the countdown runs, both request paths are blocked until onCountdownFinished turns
        // them back on.
        mCountTime.setEnabled(false);
        mTvSonicCode.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateCountdown(long millisUntilFinished) {
        // Integer division floors the value. For example, 59999 ms shows as 59.
        mCountTime.setText(getString(R.string.active_verify_code_count,
                String.valueOf(millisUntilFinished / 1000)));
    }

    @Override
    public void onCountdownFinished() {
        mCountTime.setEnabled(true);
        mCountTime.setText(R.string.active_verify_code_resend);
        mTvSonicCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMaterialFragment(String phone, String verifyCode) {
        // Callbacks may arrive after the fragment is detached, so a null activity is skipped. The
        // cast assumes the host is FindPwdActivity.
        if (getActivity() != null) {
            ((FindPwdActivity) getActivity()).showMaterialFragment(phone, verifyCode);
        }
    }

    @Override
    public void showMessage(@NonNull String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroyView() {
        // The countdown and subscriptions are stopped before the superclass teardown, so later
        // ticks or results don't update views that are being released.
        presenter.cancelCountdown();
        presenter.unSubscribe();
        super.onDestroyView();
    }

    /**
     * A rejected field is focused, the keyboard is raised for it, and the field is shaken to draw
     * attention.
     */
    private void focusView(@NonNull View view) {
        view.requestFocus();
        KeyboardUtils.showKeyboard(view);
        ShakeAnimator.shake(view);
    }

    private String getInputText(@NonNull EditText editText) {
        return editText.getText().toString().trim();
    }
}
