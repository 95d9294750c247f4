/*
 * Gson model of an app update check: whether an update exists, whether it is forced or ignorable,
 * the package URL, size, checksum and version, and optional patch details. Each boolean accessor
 * turns an int flag into true only when it equals exactly 1, so 0, a missing key or any other
 * number gives false.
 */
package com.welrinix.vanthinkstudent.bean.update;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {
    public boolean hasUpdate() {
        return hasUpdate == 1;
    }

    public boolean isForce() {
        return isForce == 1;
    }

    public boolean isIgnorable() {
        return isIgnorable == 1;
    }

    public boolean isPatch() {
        return isPatch == 1;
    }

    @SerializedName("url")
    public String url;
    @SerializedName("hasUpdate")
    public int hasUpdate;
    @SerializedName("isForce")
    public int isForce;
    @SerializedName("isIgnorable")
    public int isIgnorable;
    @SerializedName("versionCode")
    public int versionCode;
    /**
     * size, patchSize and patchVersionCode are long, so values beyond the int range still parse,
     * while versionCode stays an int.
     */
    @SerializedName("size")
    public long size;
    @SerializedName("md5")
    public String md5;
    @SerializedName("updateContent")
    public String updateContent;
    @SerializedName("versionName")
    public String versionName;
    @SerializedName("image")
    public String image;
    @SerializedName("useNewFunction")
    public int useNewFunction;
    @SerializedName("isPatch")
    public int isPatch; //是否使用补丁 0 不使用  1 使用

    @SerializedName("patchVersionCode")
    public long patchVersionCode;   //补丁版本
    @SerializedName("patchUrl")
    public String patchUrl;
    @SerializedName("patchMd5")
    public String patchMd5;     //补丁的md5
    @SerializedName("patchSize")
    public long patchSize;      //补丁的大小

}
