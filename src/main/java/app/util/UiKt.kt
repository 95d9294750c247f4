package app.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.base.getAppContext
import com.hjq.toast.ToastUtils

fun dp2px(dp: Int): Int {
    val density = getAppContext().resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}

fun getColorRes(@ColorRes id: Int): Int {
    return ContextCompat.getColor(context, id)
}

fun getStringRes(@StringRes id: Int): String {
    return context.getString(id)
}

fun showToast(message: String) {
    ToastUtils.show(message)
}

// lightMode lays the content under a transparent status bar; otherwise the bar is white
fun setStatusBarMode(activity: Activity, lightMode: Boolean) {
    val window = activity.window
    var systemUiVisibility = 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    if (lightMode) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    window.decorView.systemUiVisibility = systemUiVisibility
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = if (lightMode) 0 else 0xffffffff.toInt()
}
