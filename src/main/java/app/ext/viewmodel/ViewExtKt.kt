/*
 * Hides or shows the soft keyboard through InputMethodManager, hit-tests a touch against a view in
 * screen coordinates, and walks a RecyclerView's laid-out children. JvmName exposes these
 * functions to Java as KeyboardUtils.
 */
@file:JvmName("KeyboardUtils")

package app.ext.viewmodel

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

fun View.hideKeyboard() {
    context.getSystemService(Context.INPUT_METHOD_SERVICE).apply {
        (this as InputMethodManager).hideSoftInputFromWindow(this@hideKeyboard.windowToken, 0)
    }
}

fun View.showKeyboard() {
    context.getSystemService(Context.INPUT_METHOD_SERVICE).apply {
        (this as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}

/**
 * @return true if motion event in the view
 */

fun View.touchInside(ev: MotionEvent): Boolean {
    // Raw coordinates share the screen origin used by getLocationOnScreen. For example, a 50x40
    // view at (100,200) contains raw (120,230) but not (150,230), because Rect excludes its right
    // edge.
    val location = intArrayOf(0, 0)

    this.getLocationOnScreen(location)

    val top = Rect()
    top.left = location[0]
    top.top = location[1]
    top.right = top.left + this.width
    top.bottom = top.top + this.height
    return top.contains(ev.rawX.toInt(), ev.rawY.toInt())

}

fun RecyclerView.foreachChild(foreach: (child: View, pos: Int) -> Unit) {
    // Indices past the attached children return null and are skipped. pos is the adapter position,
    // which can differ from index.
    for (index in 0 until (layoutManager?.itemCount ?: 0)) {
        layoutManager?.getChildAt(index)?.apply {
            foreach.invoke(this, getChildAdapterPosition(this))
        }
    }
}
