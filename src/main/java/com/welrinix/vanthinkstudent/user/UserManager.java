package com.welrinix.vanthinkstudent.user;

import com.welrinix.vanthinkstudent.d.AuthStore;

/**
 * The signed-in user, as AuthStore keeps the account.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * The account's phone number, or null when no account is stored.
     */
    public String getPhone() {
        return AuthStore.getOauthAccount() == null ? null : AuthStore.getOauthAccount().phone;
    }
}
