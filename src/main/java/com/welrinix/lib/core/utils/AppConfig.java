package com.welrinix.lib.core.utils;

/**
 * Settings of lib.core that come from the app: the WeChat app id its share screen registers with
 * (the same placeholder id the app's other WeChat callers use).
 */
public final class AppConfig {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private AppConfig() {
    }

    public static String getWxAppId() {
        return WX_APP_ID;
    }
}
