/*
 * Small app helpers: an account fetch launched on GlobalScope with no result returned, a
 * foreground check over the running tasks, and a dialer launch.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.account.remote.AccountRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * App工具函数
 */

fun getAccount() {
    GlobalScope.launch {
        AccountRepository.getAccount()
    }
}

/**
 * 方法描述：判断本应用是否正在运行
 * context  上下文
 * true 表示正在运行，false 表示没有运行
 */
fun isAppInForeground(context: Context): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val taskInfoList = am.getRunningTasks(100)//获得当前运行的task
    for (taskInfo in taskInfoList) {
        // Tasks with fewer than two activities are skipped, so a task that holds only one activity
        // never counts as running.
        if (taskInfo.numActivities < 2) continue
        if (taskInfo.topActivity?.packageName == "com.welrinix.student" || taskInfo.baseActivity?.packageName == "com.welrinix.student") {
            return true
        }
    }
    return false
}

fun dialPhone(context: Context, phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
    intent.data = Uri.parse("tel:$phone")
    context.startActivity(intent)
}
