/*
 * Gson-mapped account record with nested user and type records; each field takes the JSON key
 * named in its SerializedName, and the class adds a VIP check on top of the raw level.
 */
package com.welrinix.lib.core.bean.account;

import com.google.gson.annotations.SerializedName;

public class AccountBean {

  @SerializedName("grade_label_id")
  public int gradeLabelId;
  @SerializedName("grade_label_name")
  public String gradeLabelName;
  @SerializedName("allow_word")
  public boolean allowWord;
  @SerializedName("vip_level")
  public int vipLevel;
  @SerializedName("payment_info")
  public String paymentInfo;
  @SerializedName("id")
  public int id;
  @SerializedName("head_url")
  public String headUrl;
  @SerializedName("nickname")
  public String nickName;
  @SerializedName("school_name")
  public String schoolName;
  @SerializedName("user")
  public UserBean user;
  @SerializedName("type")
  public TypeBean type;
  @SerializedName("school_logo")
  public String schoolLogo;
  /**
   * The school_cover key is read into adCover.
   */
  @SerializedName("school_cover")
  public String adCover;

  /**
   * True only when vipLevel is exactly 1; a level of 0, including the default when the key is
   * absent, or of 2 counts as not VIP.
   */
  public boolean isVip() {
    return vipLevel == 1;
  }

  /**
   * Spoken access follows VIP status alone; allowWord plays no part in it.
   */
  public boolean allowSpoken(){
    return isVip();
  }

  public static class TypeBean {

    @SerializedName("id")
    public int id;
    @SerializedName("type_code")
    public String typeCode;
    @SerializedName("type_name")
    public String typeName;
  }

  public static class UserBean {

    @SerializedName("id")
    public int id;
    @SerializedName("phone")
    public String phone;
    @SerializedName("email")
    public String email;
    @SerializedName("qq_id")
    public String qq;
    @SerializedName("wechat_id")
    public String wechat;
    @SerializedName("wechat_qrcode")
    public String wechatQrcode;
    @SerializedName("password")
    public String password;
    @SerializedName("username")
    public String name;
  }
}
