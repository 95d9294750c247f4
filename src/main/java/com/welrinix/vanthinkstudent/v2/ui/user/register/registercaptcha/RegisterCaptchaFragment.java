/*
 * Drives the first registration step: the user enters a phone number, asks for a verification code
 * by SMS or by voice, then submits the code for checking. Taps and the voice link call the
 * injected presenter. The presenter answers through the view callbacks here: it shakes a field,
 * runs the resend countdown, toasts a message or opens the material step with the phone and code.
 * The presenter is injected in onViewCreated, subscribed on each resume, and stopped and
 * unsubscribed when the view is destroyed.
 */
package com.welrinix.vanthinkstudent.v2.ui.user.register.registercaptcha;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.config.UrlHelper;
import com.welrinix.vanthinkstudent.util.PhoneValidator;
import com.welrinix.vanthinkstudent.v2.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.v2.ui.user.register.registermaterial.RegisterMaterialFragment;
import javax.inject.Inject;

public class RegisterCaptchaFragment extends BaseAppFragment2 implements PasswordContract.PasswordView {

    @BindView(R.id.phone)
    EditText mEtPhone;

    @BindView(R.id.count_time)
    Button mCountTime;

    @BindView(R.id.code)
    EditText mEtCode;

    @BindView(R.id.protocol)
    TextView mProtocol;

    @BindView(R.id.tv_sonic_code)
    TextView mTvSonicCode;

    /**
     * Null until the injection in onViewCreated runs, so no presenter call may happen before the
     * view exists.
     */
    @Inject
    FindPwdPresenter presenter;

    public static RegisterCaptchaFragment newInstance() {

        RegisterCaptchaFragment fragment = new RegisterCaptchaFragment();

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The module wraps this fragment, so the injected presenter reports back through this
        // view's callbacks.
        FragmentComponentFactory.builder().findPwdModule(new FindPwdModule(this))
                .appComponent(getAppComponent()).build().inject(this);
        // Span clicks only fire with LinkMovementMethod set. The span is appended, so any text the
        // layout already gives stays in front of it.
        mProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(getString(R.string.register_protocol));
        // One URLSpan covers the whole string, so a tap anywhere on it opens the protocol URL.
        spannableString.setSpan(new URLSpan(UrlHelper.getProtocolUrl()), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mProtocol.append(spannableString);
        mProtocol.setLongClickable(false);

        // The literal label becomes one clickable span over its full length, appended after any
        // layout text.
        SpannableString spStr = new SpannableString("语音验证码");
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The voice path checks the trimmed text locally, as the SMS path sends it, and
                // shakes the field instead of sending.
                String phone = mEtPhone.getText().toString().trim();
                if (!PhoneValidator.isValid(phone)) {
                    shakePhone();
                } else {
                    // 1 requests a voice code, 0 an SMS code
                    presenter.sendCode(phone, 1);
                }
            }
        }, 0, spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSonicCode.append(spStr);
        mTvSonicCode.setMovementMethod(LinkMovementMethod.getInstance());
        mTvSonicCode.setLongClickable(false);
    }

    @OnClick({R.id.count_time, R.id.next, R.id.back_login})
    public void onClick(View view) {
        // Both fields are trimmed before use, so surrounding spaces never reach the presenter.
        switch (view.getId()) {
            case R.id.back_login:
                goBack();
                break;
            case R.id.count_time:
                // Unlike the voice link, no local phone check runs before this request.
                presenter.sendCode(mEtPhone.getText().toString().trim(), 0);
                break;
            case R.id.next:
                presenter.checkCode(mEtPhone.getText().toString().trim(), mEtCode.getText().toString().trim());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_captcha;
    }

    @Override
    public void onStateChanged(PasswordContract.ViewState state) {

    }

    @Override
    public void shakePhone() {
        // Animates the horizontal offset through 33 keyframes: four cycles of 0, 10, 20, 10, 0,
        // -10, -20, -10, then a closing 0. Over 500 ms each swing lasts 125 ms, and the field ends
        // at rest.
        ObjectAnimator.ofFloat(mEtPhone, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500)
                .start();
    }

    @Override
    public void shakeCode() {
        ObjectAnimator.ofFloat(mEtCode, "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0)
                .setDuration(500)
                .start();
    }

    @Override
    public void startCountDown() {
        // The disabled button blocks repeat requests while counting. INVISIBLE hides the voice
        // link but keeps its space, so the layout does not jump.
        mCountTime.setEnabled(false);
        mTvSonicCode.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateCountDown(long seconds) {
        // The value is integer-divided by 1000 before display: 59000 shows 59, and so does 59999.
        mCountTime.setText(getString(R.string.active_verify_code_count,
                String.valueOf(seconds / 1000)));
    }

    @Override
    public void finishCountDown() {
        // Reverses startCountDown and swaps the button label to the resend text.
        mCountTime.setEnabled(true);
        mCountTime.setText(R.string.active_verify_code_resend);
        mTvSonicCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void openMaterialPage(String phone, String code) {
        // Replacing without a back stack entry means back navigation does not return to this step.
        RegisterMaterialFragment registerMaterialFragment = RegisterMaterialFragment.newInstance(phone, code);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, registerMaterialFragment, "material_fragmetn")
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped before unsubscribing, and both happen before the base class
        // tears down the view.
        presenter.stopCountDown();
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }
}
