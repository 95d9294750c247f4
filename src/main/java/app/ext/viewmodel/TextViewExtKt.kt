package app.ext.viewmodel

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Sets the text colour from a colour resource id.
 */
fun TextView.setTextColorResId(@ColorRes id: Int) {
    setTextColor(ContextCompat.getColor(context, id))
}
