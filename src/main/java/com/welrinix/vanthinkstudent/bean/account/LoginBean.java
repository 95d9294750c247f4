/*
 * Holds a login response mapped by Gson: the school name and cover, a token, and a list of
 * accounts. Each account has its own id, nickname, head URL and a nested user record with username
 * and contact identifiers. The @SerializedName annotations fix the JSON keys, so renaming a Java
 * field does not change the wire name.
 */
package com.welrinix.vanthinkstudent.bean.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginBean {

  public static class AccountBean {

    public static class UserBean {
      @SerializedName(value = "id")
      public int id;
      @SerializedName(value = "username")
      public String name;
      @SerializedName(value = "qq_id")
      public String qq;
      @SerializedName(value = "wechat_id")
      public String wechat;
      @SerializedName(value = "phone")
      public String phone;
      @SerializedName(value = "email")
      public String email;
    }

    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "nickname")
    public String nickname;
    @SerializedName(value = "head_url")
    public String headUrl;
    @SerializedName(value = "user")
    public UserBean user;
  }

  @SerializedName(value = "school_name")
  public String schoolName;
  @SerializedName(value = "school_cover")
  public String schoolCover;
  @SerializedName(value = "token")
  public String token;
  /**
   * The singular JSON key "account" holds the whole list.
   */
  @SerializedName(value = "account")
  public List<AccountBean> accounts;
}
