package com.welrinix.vanthinkstudent.ui.splash;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * The splash screen as SplashPresenter drives it.
 */
public interface SplashContract {

    interface View extends BaseView {

        /**
         * The stored sign-in has no student account yet, so one is added first.
         */
        void openAddRegister(String phone, String authCode);

        void showSchoolCover(@NonNull String coverUrl);
    }
}
