package com.welrinix.vanthinkstudent.ui.profile.profile;

import com.welrinix.vanthinkstudent.base.RxPresenter;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;
import com.welrinix.vanthinkstudent.common.AppUrls;
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.d.WebUrls;

/**
 * Shows the stored account on the profile page and turns its clicks into pages to open.
 */
public class ProfilePresenter extends RxPresenter {

    private final ProfileContract.ProfileView view;

    /**
     * The account shown by the last subscribe; null when no account is stored.
     */
    private AccountBean account;

    public ProfilePresenter(ProfileContract.ProfileView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
        OauthAccountBean oauthAccount = AuthStore.getOauthAccount();
        if (oauthAccount != null) {
            account = oauthAccount.getAccount();
            view.showAccountInfo(account);
        }
    }

    /**
     * The puzzle list is titled with the nickname.
     */
    public void onCardsClick() {
        if (account != null) {
            view.openPuzzleList(account.nickName);
        }
    }

    public void onStatisticsClick() {
        if (account != null) {
            view.openWebPage(AppUrls.TYPE_FULL, WebUrls.getAnalysisUrl(account.id, AuthStore.getToken()));
        }
    }

    public void onSchoolClick() {
        view.showSchoolHintDialog();
    }
}
