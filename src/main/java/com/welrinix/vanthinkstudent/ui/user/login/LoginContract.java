package com.welrinix.vanthinkstudent.ui.user.login;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * The login screen as LoginPresenter drives it.
 */
public interface LoginContract {

    interface LoginView extends BaseView {

        void setPhoneInputActive(boolean active);

        void setPwdInputActive(boolean active);

        void clearPhoneInput();

        void clearPwdInput();

        void focusPhoneInput();

        void focusPwdInput();

        /**
         * The login found no student account for this phone, so one is added next.
         */
        void goToAddRegister(String phone, String pwd);

        /**
         * The login came from a device not yet checked for this phone, so the SMS code is asked next.
         */
        void goToSmsLogin(String phone, String pwd);

        /**
         * The login found one or more student accounts, so home opens.
         */
        void goToHome();
    }
}
