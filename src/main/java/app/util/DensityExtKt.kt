package app.util

import android.content.res.ColorStateList
import android.text.Layout
import android.text.StaticLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

/**
 * Tints an image with a colour resource.
 */
fun DensityUtils.setTint(view: ImageView, @ColorRes color: Int) {
    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, color)))
}

/**
 * The number of lines the text takes in the view's paint when laid out at the given width in px.
 */
fun DensityUtils.lineCount(view: TextView, width: Int, text: CharSequence): Int {
    if (width <= 0) return 0
    return StaticLayout.Builder.obtain(text, 0, text.length, view.paint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .build()
        .lineCount
}
