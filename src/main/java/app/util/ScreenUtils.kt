/*
 * Computes a video display size from the screen size, which is read fresh on each call, less a
 * fixed horizontal margin.
 */
package app.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import app.common.AppContext

object ScreenUtils {

@JvmStatic fun getScreenSize(): Point {
    val windowManager = AppContext.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val p = Point()
    windowManager.defaultDisplay.getSize(p)
    return p
}

/**
 * 120 dp converted to pixels once, when the object is first used.
 */
private val margin = DensityUtils.dp2px(60 * 2)

/**
 * 根据视频宽高和屏幕尺寸计算显示区域大小
 */
fun computeSize(videoWidth: Int, videoHeight: Int): Point {
    val point = Point()

    val size = getScreenSize()

    // The base unit cutoff is 56% of the remaining width. With a 1080 px screen and a 360 px
    // margin, 720 gives a cutoff of 403 and a cutoff05 of 201.
    val screenWidth = size.x - margin
    val cutoff = (0.56 * screenWidth).toInt()
    val cutoff05 = cutoff / 2

    val videoRatio = videoHeight / videoWidth.toFloat()
    val screenRatio = size.y / size.x.toFloat()

    // Videos smaller than cutoff on both sides are enlarged so the longer side equals cutoff and
    // the shorter side is no less than cutoff05.
    if (videoHeight < cutoff && videoWidth < cutoff) {
        if (videoRatio > 1) {
            point.x = (cutoff / videoHeight.toFloat() * videoWidth).toInt().coerceAtLeast(cutoff05)
            point.y = cutoff
        } else if (videoRatio <= 1) {
            point.x = cutoff
            point.y = (cutoff / videoWidth.toFloat() * videoHeight).toInt().coerceAtLeast(cutoff05)
        }
        return point
    }

    // Videos taller than the screen's proportion get a quarter of the screen height by cutoff05,
    // ignoring their ratio. Otherwise the longer side is cutoff, so 1920x1080 on a 1080x1920
    // screen gives 403 by 226.
    if (videoRatio > screenRatio) {
        point.y = (size.y * 0.25).toInt()
        point.x = cutoff05
    } else if (videoRatio >= 1) {
        point.y = cutoff
        point.x = (cutoff / videoHeight.toFloat() * videoWidth).toInt()
    } else {
        point.x = cutoff
        point.y = (cutoff / videoWidth.toFloat() * videoHeight).toInt().coerceAtLeast(cutoff05)
    }

    return point
}
}
