/*
 * Runs the first sign-up step, where the user enters a phone number, asks for a verification code
 * and submits it. Taps and the voice-code link become RegisterPresenter calls with the trimmed
 * inputs: sendCaptcha with channel 0 for a text message or 1 for a voice call, and checkCaptcha.
 * The presenter answers through the RegisterView callbacks here. These move focus to a bad field,
 * drive the resend countdown on the button, show or hide the voice link, show messages, or call
 * proceedToMaterial, which hands phone and code to RegisterActivity. The presenter lives as long
 * as the fragment instance and is unsubscribed when the view is destroyed.
 */
package com.welrinix.vanthinkstudent.ui.user.register.registercaptcha;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.welrinix.vanthinkstudent.base.BaseAppFragment2;
import com.welrinix.vanthinkstudent.d.WebUrls;
import com.welrinix.vanthinkstudent.ui.user.register.RegisterActivity;
import app.ext.viewmodel.KeyboardUtils;
import com.welrinix.vanthinkstudent.utils.ShakeAnimator;

public class RegisterCaptchaFragment extends BaseAppFragment2 implements PaperView.RegisterView {

    @BindView(R.id.phone)
    EditText mPhoneInput;

    @BindView(R.id.count_time)
    Button mCountBtn;

    @BindView(R.id.code)
    EditText mCodeInput;

    @BindView(R.id.protocol)
    TextView mProtocolTv;

    @BindView(R.id.voice_verify)
    TextView mVoiceTv;

    /**
     * Created once per fragment instance, with this fragment as its view, so the presenter and the
     * fragment share one lifetime.
     */
    RegisterPresenter presenter = new RegisterPresenter(this);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without LinkMovementMethod the URLSpan would show but taps on it would not be handled.
        mProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(getString(R.string.register_protocol));
        URLSpan urlSpan = new URLSpan(WebUrls.getUserAgreementUrl());
        // The span covers the whole protocol string, so a tap anywhere on the appended text opens
        // the user agreement URL.
        spannableString.setSpan(urlSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mProtocolTv.append(spannableString);
        mProtocolTv.setLongClickable(false);

        SpannableString sType = new SpannableString("语音验证码");
        // The phone is read when the link is tapped, not when the span is built, so the number
        // currently typed is used.
        ClickableSpan sSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String phone = getTrimmedText(mPhoneInput);
                // 1: request the code by voice call
                presenter.sendCaptcha(phone, 1);
            }
        };
        sType.setSpan(sSpan, 0, sType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mVoiceTv.append(sType);
        // As with the protocol text, the movement method is what lets the ClickableSpan receive
        // taps.
        mVoiceTv.setMovementMethod(LinkMovementMethod.getInstance());
        mVoiceTv.setLongClickable(false);
    }

    /**
     * One handler serves three buttons and picks the action by view id.
     */
    @OnClick({R.id.count_time, R.id.next, R.id.back_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_login:
                getActivity().onBackPressed();
                break;
            case R.id.count_time:
                // 0: request the code by text message
                presenter.sendCaptcha(getTrimmedText(mPhoneInput), 0);
                break;
            case R.id.next:
                // Both values are trimmed, so a code typed with surrounding spaces is sent without
                // them.
                presenter.checkCaptcha(getTrimmedText(mPhoneInput), getTrimmedText(mCodeInput));
                break;
            default:
                break;
        }
    }

    @Override
    public void focusPhoneInput() {
        focusAndShowKeyboard(mPhoneInput);
    }

    @Override
    public void focusCodeInput() {
        focusAndShowKeyboard(mCodeInput);
    }

    @Override
    public void showCountdown(long millisUntilFinished) {
        mCountBtn.setEnabled(false);
        // Integer division truncates, e.g. 59999 ms shows 59 and 999 ms shows 0. The button stays
        // disabled until showResendButton enables it.
        mCountBtn.setText(getString(R.string.active_verify_code_count, String.valueOf(millisUntilFinished / 1000)));
    }

    @Override
    public void showResendButton() {
        mCountBtn.setEnabled(true);
        mCountBtn.setText(R.string.active_verify_code_resend);
    }

    @Override
    public void showVoiceVerify() {
        mVoiceTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVoiceVerify() {
        // INVISIBLE rather than GONE keeps the link's space, so the surrounding layout does not
        // shift.
        mVoiceTv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void proceedToMaterial(String phone, String noteCode) {
        // Navigation is skipped when the fragment is detached. The cast requires the host activity
        // to be a RegisterActivity.
        if (getActivity() != null) {
            ((RegisterActivity) getActivity()).showMaterialFragment(phone, noteCode);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops presenter work while the view is torn down, so later results don't reach views of
        // a destroyed layout.
        presenter.unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String msg) {
        showToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_captcha;
    }

    /**
     * Shared by both focus callbacks: focus the field, open the keyboard and shake it to point the
     * user at the input that needs fixing.
     */
    private void focusAndShowKeyboard(@NonNull View view) {
        view.requestFocus();
        KeyboardUtils.showKeyboard(view);
        ShakeAnimator.shake(view);
    }

    /**
     * Only leading and trailing whitespace is removed. Input of only spaces becomes an empty
     * string, which is passed on unchanged.
     */
    private String getTrimmedText(@NonNull EditText v) {
        return v.getText().toString().trim();
    }

    public static RegisterCaptchaFragment newInstance() {
        return new RegisterCaptchaFragment();
    }
}
