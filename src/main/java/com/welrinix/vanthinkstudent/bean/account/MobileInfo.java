/*
 * Describes the device as JSON: SDK level, OS version string, model, brand and Android ID, each
 * under a snake_case key except androidId, which keeps camel case.
 */
package com.welrinix.vanthinkstudent.bean.account;

import com.google.gson.annotations.SerializedName;

public class MobileInfo {

    @SerializedName("sdk_version")
    public int sdkVersion;
    @SerializedName("device_version")
    public String deviceVersion;
    @SerializedName("device")
    public String device;//型号
    @SerializedName("device_brand")
    public String deviceBrand;//品牌

    @SerializedName("androidId")
    public String androidId;
}
