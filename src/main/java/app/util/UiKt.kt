/*
 * Collects screen and UI helpers in a single object. Size conversions read the app context's
 * density, resource lookups use the package-level context property, and setStatusBarMode rewrites
 * the window's status bar flags and color.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.common.AppContext.getAppContext
import com.hjq.toast.ToastUtils

object DensityUtils {

@JvmStatic fun dp2px(dp: Int): Int {
    val density = getAppContext().resources.displayMetrics.density
    // Adds 0.5 before truncating to round: 10dp at density 2.75 is 27.5, which gives 28px.
    return (dp * density + 0.5f).toInt()
}

@JvmStatic fun px2dp(px: Int): Int {
    val density = getAppContext().resources.displayMetrics.density
    // Uses the same rounding in reverse: 28px at density 2.75 is about 10.18, which gives 10dp.
    return (px / density + 0.5f).toInt()
}

fun screenWidth(): Int = getAppContext().resources.displayMetrics.widthPixels

@JvmStatic fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

fun getColorRes(@ColorRes id: Int): Int {
    return ContextCompat.getColor(context, id)
}

fun getStringRes(@StringRes id: Int): String {
    return context.getString(id)
}

@JvmStatic fun showToast(message: String) {
    ToastUtils.show(message)
}

// lightMode lays the content under a transparent status bar; otherwise the bar is white
fun setStatusBarMode(activity: Activity, lightMode: Boolean) {
    val window = activity.window
    var systemUiVisibility = 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // On API 23 and later the status bar gets dark icons in both modes.
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    if (lightMode) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    // Assigns rather than ORs, so any earlier system UI flags on the decor view are cleared.
    window.decorView.systemUiVisibility = systemUiVisibility
    // Without this flag the window does not apply statusBarColor.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = if (lightMode) Color.TRANSPARENT else Color.WHITE
}
}
