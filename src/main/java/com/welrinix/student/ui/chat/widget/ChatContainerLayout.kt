/*
 * Detects the soft keyboard by watching the activity window's visible frame shrink, and stores the
 * measured height in the config prefs. The layout expects child 0 to be the top view and child 1
 * the bottom view. A touch on the first EditText among its descendants hides the bottom view, if
 * shown, and gives the top view weight 1 again. This happens either at once or 250 ms later, once
 * a keyboard has been seen.
 */
package com.welrinix.student.ui.chat.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import app.ext.viewmodel.hideKeyboard
import app.ext.viewmodel.showKeyboard
import app.util.SharedPrefs

class ChatContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        private const val KEY_SOFT_KEYBOARD_HEIGHT = "key_soft_keyboard_height"
    }

    /**
     * Lazy so there is one Runnable instance, because removeCallbacks must get that same instance
     * to cancel a pending expand.
     */
    private val delayUnlockTop by lazy { Runnable { expandTopView() } }
    private var lastWindowHeight = 0
    private var softKeyboardHeight = 0
    private var keyboardShown = false

    private val bottomView: View
        get() = getChildAt(1)

    private val topView: View
        get() = getChildAt(0)

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        ((context) as Activity).window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.onAttachedToWindow()
        findEditText(this)?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                adjustLayoutForInput()
            }
            // Returning false leaves the touch to the EditText, so it still takes focus and places
            // the cursor.
            false
        }
    }

    override fun onDetachedFromWindow() {
        // Drops a pending expand so it does not run after detach.
        removeCallbacks(delayUnlockTop)
        ((context) as Activity).window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    override fun onGlobalLayout() {
        val r = Rect()
        ((context) as Activity).window?.decorView?.getWindowVisibleDisplayFrame(r)
        val windowHeight = r.height()
        // The first layout pass only records a baseline height, since a keyboard height needs two
        // values.
        if (lastWindowHeight == 0) {
            lastWindowHeight = windowHeight
            return
        }

        if (lastWindowHeight != windowHeight) {
            if (windowHeight > lastWindowHeight) {
            } else {
                // E.g. a baseline of 2000 px and a visible height of 1200 px give 800.
                softKeyboardHeight = lastWindowHeight - windowHeight
                keyboardShown = true
                val last = SharedPrefs.getConfigPrefs().getInt(KEY_SOFT_KEYBOARD_HEIGHT, 0)
                // Writes only when the value changed, sparing a prefs edit on each layout pass.
                if (softKeyboardHeight != last) {
                    SharedPrefs.getConfigPrefs().edit().putInt(KEY_SOFT_KEYBOARD_HEIGHT, softKeyboardHeight).apply()
                }
            }
        }
    }

    private fun findEditText(viewGroup: ViewGroup): EditText? {
        val count = viewGroup.childCount
        for (index in 0 until count) {
            val view = viewGroup.getChildAt(index).let {
                if (it is ViewGroup) {
                    // Depth-first: a nested group's first EditText wins over later siblings. A
                    // group without one yields null and the scan goes on.
                    findEditText(it)
                } else {
                    it
                }
            }
            if (view is EditText) {
                return view
            }
        }
        return null
    }

    private fun adjustLayoutForInput() {
        if (bottomView.visibility == View.VISIBLE) {
            hideBottomView()
            // With a keyboard seen before, the top view is expanded 250 ms after the keyboard
            // request instead of at once.
            if (keyboardShown) {
                postDelayed(delayUnlockTop, 250)
                showKeyboard()
            } else {
                expandTopView()
            }
        }
    }

    fun resetLayout() {
        hideKeyboard()
        expandTopView()
        hideBottomView()
    }

    private fun expandTopView() {
        val param = topView.layoutParams as LinearLayout.LayoutParams
        // Height 0 with weight 1 lets the top view take all the space the other child leaves.
        param.height = 0
        param.weight = 1f
    }

    private fun hideBottomView() {
        bottomView.visibility = View.GONE
    }
}
