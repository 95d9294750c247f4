package com.welrinix.vanthinkstudent.ui.profile.bindphone;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * The bind-phone screen as its presenter drives it.
 */
public interface BindPhoneContract {

    interface View extends BaseView {

        void showMessage(@NonNull String message);

        void focusPhoneInput();

        void focusCodeInput();

        /**
         * A code was sent; sending is off until showResendCode.
         */
        void disableSendCode();

        void showPhoneBindError();

        /**
         * millis is the time left before another code may be sent.
         */
        void showCountDown(long millis);

        void showResendCode();
    }
}
