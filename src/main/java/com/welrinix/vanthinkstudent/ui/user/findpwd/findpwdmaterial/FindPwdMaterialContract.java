package com.welrinix.vanthinkstudent.ui.user.findpwd.findpwdmaterial;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * The new-password step of password recovery as FindPwdMaterialPresenter drives it.
 */
public interface FindPwdMaterialContract {

    interface FindPwdView extends BaseView {

        void focusPwdInput();

        void focusConfirmInput();
    }
}
