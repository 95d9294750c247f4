package com.welrinix.vanthinkstudent.ui.user.register.registercaptcha;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * The captcha step of registration as its RegisterPresenter drives it.
 */
public interface PaperView {

    interface RegisterView extends BaseView {

        void focusPhoneInput();

        void focusCodeInput();

        void showCountdown(long millisUntilFinished);

        void showResendButton();

        void showVoiceVerify();

        void hideVoiceVerify();

        /**
         * The code was accepted; phone and code go on to the material step.
         */
        void proceedToMaterial(String phone, String noteCode);

        void showMessage(@NonNull String msg);
    }
}
