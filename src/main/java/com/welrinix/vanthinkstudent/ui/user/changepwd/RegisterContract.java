package com.welrinix.vanthinkstudent.ui.user.changepwd;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * The change-password screen as its presenter drives it.
 */
public interface RegisterContract {

    interface ViewChange extends BaseView {

        void focusOldInput();

        void focusNewInput();

        void focusConfirmInput();

        /**
         * The new password and its confirmation differ.
         */
        void showPwdDiffError();
    }
}
