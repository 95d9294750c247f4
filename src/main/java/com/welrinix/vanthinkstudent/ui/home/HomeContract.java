package com.welrinix.vanthinkstudent.ui.home;

import com.welrinix.vanthinkstudent.base.BaseView;

/**
 * The home screen's unread badge, its notice (text, image or link) and the patch check.
 */
public interface HomeContract {

    interface HomeView extends BaseView {
        void showUnread();

        void hideUnread();

        void openWeb(String url);

        void showNotice(String message);

        void openNoticeImage(String imageUrl);

        void checkPatch();
    }
}
