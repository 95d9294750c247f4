// Stand-in for com.tencent.bugly.crashreport.CrashReport (Tencent Bugly, served in no version here):
// nothing is uploaded; what the code reports goes to the platform log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

public class CrashReport {
    private static final String TAG = "CrashReport";

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "crash reporting to the log, app " + appId);
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        Log.i(TAG, "development device: " + isDevelopmentDevice);
    }

    public static void setUserId(String userId) {
        Log.i(TAG, "user: " + userId);
    }

    public static void setJavascriptMonitor(WebView webView, boolean autoInject) {
    }

    public static void postCatchedException(Throwable thr) {
        Log.e(TAG, "caught exception", thr);
    }
}
