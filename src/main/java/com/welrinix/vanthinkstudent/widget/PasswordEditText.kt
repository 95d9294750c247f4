/*
 * An edit text that toggles between hidden and visible password input when its right compound
 * drawable is tapped. initAttributes loads both icons and the start state from styled attributes
 * and applies them through setPasswordVisible, which swaps the right icon, the input type and the
 * cursor position, then notifies the listener. onTouchEvent consumes a down press inside the
 * icon's horizontal span and toggles only when the matching up lands there too.
 */
package com.welrinix.vanthinkstudent.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.Styleable

/**
 * 密码显示与隐藏输入框
 */
class PasswordEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttributes(context, attrs)
    }

    private var visibleChangeListener: ((Boolean) -> Unit)? = null

    private var hideIcon: Drawable? = null
    private var showIcon: Drawable? = null

    /**
     * Null until the first setPasswordVisible call, so that first call is applied even when the
     * value is false.
     */
    private var visibleState: Boolean? = null
    /**
     * Set by a down press over the icon and required on up, so a gesture that starts elsewhere
     * does not toggle.
     */
    private var touchPending = false

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        visibility = View.VISIBLE
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.PasswordEditText)
        hideIcon = ContextCompat.getDrawable(
            context,
            typedArray.getResourceId(2, R.drawable.ic_password_invisble)
        )
        showIcon = ContextCompat.getDrawable(
            context,
            typedArray.getResourceId(0, R.drawable.ic_password_visble)
        )

        val visible = typedArray.getBoolean(1, false)
        typedArray.recycle()
        setPasswordVisible(visible)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only x is checked, within the icon's width to the left of the right padding edge;
        // compoundDrawables[2] is the right icon set by setPasswordVisible.
        val isTouchShowIcon = event.x <= width - paddingRight &&
                event.x >= width - paddingRight - compoundDrawables[2].bounds.width()
        if (event.action == MotionEvent.ACTION_DOWN && isTouchShowIcon) {
            touchPending = true
            return true
        }
        if (event.action == MotionEvent.ACTION_UP) {
            if (isTouchShowIcon && touchPending) {
                // visibleState is non-null here because initAttributes has already called
                // setPasswordVisible.
                setPasswordVisible(!visibleState!!)
                invalidate()
                touchPending = false
                return true
            }
            // Any other up clears the pending press and falls through to normal handling.
            touchPending = false
        }
        return super.onTouchEvent(event)
    }

    fun setOnVisibleChangeListener(listener: (Boolean) -> Unit) {
        visibleChangeListener = listener
    }

    fun setPasswordVisible(visible: Boolean) {
        if (visible == visibleState) {
            return
        }
        visibleState = visible
        val drawables = compoundDrawables
        // Left, top and bottom drawables are kept; only the right one changes, to hideIcon while
        // visible and showIcon while hidden.
        setCompoundDrawablesWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            if (visible) hideIcon else showIcon,
            drawables[3]
        )
        inputType = InputType.TYPE_CLASS_TEXT or if (visible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Puts the cursor back at the end of the text after the input type changes.
        setSelection(text?.length ?: 0)
        // No listener is set during construction, so the initial state is not reported.
        visibleChangeListener?.invoke(visible)
    }
}
