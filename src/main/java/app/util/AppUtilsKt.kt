/*
 * Holds two small app-level helpers: one starts an account fetch in the background, and the other
 * scans the running tasks to tell whether this app is showing.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import app.account.api.AccountRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun getAccount() {
    // Runs in GlobalScope, so the caller gets no result or error, and the fetch is not tied to any
    // screen's lifetime.
    GlobalScope.launch {
        AccountRepository.instance.getAccount()
    }
}

// True when a task of this app holds at least two activities
fun isAppInForeground(context: Context): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val list: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(100)
    var inForeground = false
    for (info in list) {
        if (info.numActivities < 2) {
            continue
        }
        // The hard-coded package name may match either end of the task's stack, and the first
        // match ends the scan.
        if (info.topActivity.packageName == "com.welrinix.student" || info.baseActivity.packageName == "com.welrinix.student") {
            inForeground = true
            break
        }
    }
    return inForeground
}
