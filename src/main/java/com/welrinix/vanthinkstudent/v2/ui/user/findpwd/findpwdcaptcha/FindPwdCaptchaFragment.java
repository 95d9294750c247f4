/*
 * First step of password recovery: the user enters a phone number, asks for a verification code by
 * button or by a clickable text link, and submits the code. The presenter is injected in
 * onViewCreated and drives the rest through the PasswordView callbacks. These shake a bad field,
 * disable the send button during a countdown, update its label on each tick, restore it for
 * resend, and on success replace this fragment with FindPwdMaterialFragment carrying the phone and
 * code. The presenter is attached in onResume, then stopped and released in onDestroyView.
 */
package com.welrinix.vanthinkstudent.v2.ui.user.findpwd.findpwdcaptcha;

import android.animation.ObjectAnimator;
import android.os.Bundle;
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

import javax.inject.Inject;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.utils.PhoneValidator;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.v2.ui.user.findpwd.findpwdmaterial.FindPwdMaterialFragment;

/**
 * 找回密码第一步
 */

public class FindPwdCaptchaFragment extends BaseAppFragment2  implements FindPwdCaptchaContract.PasswordView {

    @Inject
    FindPwdPresenter presenter;
    @BindView(R.id.phone)
    EditText mEtPhone;
    @BindView(R.id.code)
    EditText mEtCode;
    @BindView(R.id.count_time)
    Button mCountTime;
    @BindView(R.id.tv_sonic_code)
    TextView mTvSonicCode;

    public static FindPwdCaptchaFragment newInstance() {
        return new FindPwdCaptchaFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_pwd_captcha;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs on every view creation, so a recreated view gets a fresh component and
        // presenter; before this point presenter is null.
        FindPwdCaptchaComponentFactory.builder()
                .module(new FindPwdCaptchaModule(this))
                .appComponent(getAppComponent())
                .build()
                .inject(this);

        // The whole label becomes one clickable span appended after any text the TextView already
        // holds.
        SpannableString spannableString = new SpannableString("语音验证码");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String phone = mEtPhone.getText().toString().trim();
                // The link checks the phone locally and shakes the field without calling the
                // presenter when the number is invalid; the count_time button instead passes the
                // trimmed phone straight to the presenter. The link passes 1 as the second
                // argument and the button passes 0.
                if (!PhoneValidator.isValid(phone)) {
                    shakePhoneInput();
                } else {
                    presenter.sendVerifyCode(phone, 1);
                }
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSonicCode.append(spannableString);

        // LinkMovementMethod lets the ClickableSpan receive taps; long-press handling is switched
        // off on this TextView.
        mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
        mTvSonicCode.setLongClickable(false);
    }

    @Override
    public void handleState(FindPwdCaptchaContract.ViewState state) {

    }

    @OnClick
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.count_time:
                String phone = mEtPhone.getText().toString().trim();
                presenter.sendVerifyCode(phone, 0);
                break;
            case R.id.back_login:
                gotoLogin();
                break;
            case R.id.next:
                String formerPhone = mEtPhone.getText().toString().trim();
                String formerCode = mEtCode.getText().toString().trim();
                // Both values are trimmed before verification; moving to the next step happens
                // only when the presenter calls navigateToMaterial.
                presenter.verifyCode(formerPhone, formerCode);
                break;
        }
    }

    @Override
    public void shakePhoneInput() {
        // The keyframes swing translationX between -20 and 20 pixels in four full cycles over 500
        // ms, about 125 ms per cycle, and end at 0 so the field settles back in place.
        ObjectAnimator.ofFloat(mEtPhone, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0).setDuration(500).start();
    }

    @Override
    public void shakeCodeInput() {
        ObjectAnimator.ofFloat(mEtCode, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0,
                10, 20, 10, 0, -10, -20, -10, 0).setDuration(500).start();
    }

    @Override
    public void navigateToMaterial(String phone, String code) {
        FindPwdMaterialFragment findPwdMaterialFragment = FindPwdMaterialFragment.newInstance(phone, code);
        // replace removes this fragment from R.id.container and no back-stack entry is added, so
        // Back does not return to the code step.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, findPwdMaterialFragment, "material_fragmetn")
                .commit();
    }

    @Override
    public void showCountingDown() {
        // During the countdown both ways to request a code are blocked: the button is disabled and
        // the voice link is hidden, though INVISIBLE keeps its layout space.
        mCountTime.setEnabled(false);
        mTvSonicCode.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateCountdown(long millisUntilFinished) {
        // Integer division truncates, e.g. 59999 ms shows as 59 and 999 ms as 0.
        mCountTime.setText(getString(R.string.active_verify_code_count,
                String.valueOf(millisUntilFinished / 1000)));
    }

    @Override
    public void showResendButton() {
        mCountTime.setEnabled(true);
        mCountTime.setText(R.string.active_verify_code_resend);
        mTvSonicCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // attach runs on each resume, including when returning from another screen, not only once
        // after creation.
        presenter.attach();
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped and then released before the base class tears down the view.
        presenter.stop();
        presenter.release();
        super.onDestroyView();
    }
}
