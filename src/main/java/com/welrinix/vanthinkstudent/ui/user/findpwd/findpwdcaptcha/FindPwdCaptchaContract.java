package com.welrinix.vanthinkstudent.ui.user.findpwd.findpwdcaptcha;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * The captcha step of password recovery as its RegisterPresenter drives it.
 */
public interface FindPwdCaptchaContract {

    interface CaptchaView extends BaseView {

        void focusPhoneInput();

        void focusCodeInput();

        void onCountdownStarted();

        void updateCountdown(long millisUntilFinished);

        void onCountdownFinished();

        /**
         * The code was accepted; phone and code go on to the new-password step.
         */
        void showMaterialFragment(String phone, String verifyCode);

        void showMessage(@NonNull String msg);
    }
}
