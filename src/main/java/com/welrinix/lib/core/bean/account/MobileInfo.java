/*
 * Gson-mapped device description: model, brand and version strings plus an integer SDK level, each
 * under its JSON key.
 */
package com.welrinix.lib.core.bean.account;

import com.google.gson.annotations.SerializedName;

public class MobileInfo {

  @SerializedName("device")
  public String device;
  @SerializedName("device_brand")
  public String deviceBrand;
  @SerializedName("device_version")
  public String deviceVersion;
  @SerializedName("sdk_version")
  public int sdkVersion;
}
