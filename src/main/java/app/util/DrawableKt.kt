package app.util

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.common.AppContext

/**
 * The drawable of this drawable resource id, loaded with the application context.
 */
fun Int.asDrawable(): Drawable = ContextCompat.getDrawable(AppContext.getAppContext(), this)!!
