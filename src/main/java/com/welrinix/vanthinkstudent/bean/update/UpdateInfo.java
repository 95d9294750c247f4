package com.welrinix.vanthinkstudent.bean.update;

import b.h.b.x.c_2;

public class UpdateInfo {
    /**
     * Each flag is true only for exactly 1; the 0 default and any other value read as false.
     */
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

    @c_2("url")
    public String url;
    @c_2("hasUpdate")
    public int hasUpdate;
    @c_2("isForce")
    public int isForce;
    @c_2("isIgnorable")
    public int isIgnorable;
    @c_2("versionCode")
    public int versionCode;
    /**
     * size and patchSize are long, so byte counts above 2,147,483,647 (about 2 GB) still fit.
     */
    @c_2("size")
    public long size;
    @c_2("md5")
    public String md5;
    @c_2("updateContent")
    public String updateContent;
    @c_2("versionName")
    public String versionName;
    @c_2("image")
    public String image;
    @c_2("useNewFunction")
    public int useNewFunction;
    @c_2("isPatch")
    public int isPatch; //是否使用补丁 0 不使用  1 使用

    @c_2("patchVersionCode")
    public long patchVersionCode;   //补丁版本
    @c_2("patchUrl")
    public String patchUrl;
    @c_2("patchMd5")
    public String patchMd5;     //补丁的md5
    @c_2("patchSize")
    public long patchSize;      //补丁的大小

}
