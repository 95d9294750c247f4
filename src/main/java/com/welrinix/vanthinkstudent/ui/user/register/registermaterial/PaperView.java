package com.welrinix.vanthinkstudent.ui.user.register.registermaterial;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * The material step of registration as its RegisterPresenter drives it.
 */
public interface PaperView {

    interface RegisterView extends BaseView {

        void focusNickInput();

        void focusPwdInput();

        void focusConfirmInput();

        void showMessage(@NonNull String msg);
    }
}
