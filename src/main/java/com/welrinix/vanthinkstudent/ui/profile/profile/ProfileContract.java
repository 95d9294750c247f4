package com.welrinix.vanthinkstudent.ui.profile.profile;

import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;

/**
 * The profile page as its presenter drives it.
 */
public interface ProfileContract {

    interface ProfileView extends FragmentView {

        void showAccountInfo(AccountBean bean);

        void setUnreadVisible(boolean visible);

        /**
         * type is passed to AppUrls.getUrl together with url.
         */
        void openWebPage(int type, String url);

        void openPuzzleList(String nickName);

        void showSchoolHintDialog();
    }
}
