package app.profile

import android.view.View

// Swallows clicks so they do not reach the parent view.
internal object NoOpClickListener : View.OnClickListener {
    /**
     * Setting any listener makes the view clickable, so it consumes the tap.
     */
    override fun onClick(v: View) = Unit
}
