package com.welrinix.vanthinkstudent.ui.jaldera.detail.quit;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * Quitting a class after confirming with a code sent to the student's phone.
 */
public interface QuitClassContract {

    interface QuitClassView extends BaseView {
        void showCodeDesc(String phone);

        void startCountdown();

        void updateCountdown(String text);

        void finishCountdown();

        void openHome();
    }
}
