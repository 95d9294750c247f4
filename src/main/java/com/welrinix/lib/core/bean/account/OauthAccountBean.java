/*
 * Gson-mapped login result holding a token, a school_cover image read into adCover, and the list
 * of accounts.
 */
package com.welrinix.lib.core.bean.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OauthAccountBean {

  @SerializedName("token")
  public String token;
  @SerializedName("school_cover")
  public String adCover;
  @SerializedName("account")
  public List<AccountBean> accounts;

}
