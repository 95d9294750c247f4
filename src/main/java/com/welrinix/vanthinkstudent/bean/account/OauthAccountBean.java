/*
 * Wraps a login result by pairing a token with its account record, plus phone and password.
 */
package com.welrinix.vanthinkstudent.bean.account;

import com.google.gson.annotations.SerializedName;

public class OauthAccountBean {
    /**
     * String fields start empty, so a response that lacks these keys leaves them as empty strings
     * rather than null.
     */
    @SerializedName("token")
    public String token = "";

    @SerializedName("account")
    public AccountBean account;

    @SerializedName("phone")
    public String phone = "";

    @SerializedName("password")
    public String password = "";

    public AccountBean getAccount() {
        return account;
    }
}
