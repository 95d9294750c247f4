package com.welrinix.vanthinkstudent.ui.profile.personinfo;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;

/**
 * The personal info screen as its presenter drives it.
 */
public interface PersonInfoContract {

    interface View2 extends BaseView {

        void showMessage(@NonNull String message);

        void showAccountInfo(AccountBean bean);

        /**
         * The password was confirmed, so the phone may be bound.
         */
        void gotoBindPhone();
    }
}
