// Stand-in for com.tencent.bugly.crashreport.BuglyLog (Tencent Bugly, served in no version here):
// hands the line on to the platform log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
    private BuglyLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
