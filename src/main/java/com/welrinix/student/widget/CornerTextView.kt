/*
 * A text view that paints its own GradientDrawable behind the text, filled with cornerColor and
 * given a separate radius for each corner. Each corner uses its own attribute if that is set,
 * otherwise the shared cornerRadius, and otherwise half the view's height, which makes a pill
 * shape. The bounds and radii are recomputed on every draw, so size changes are picked up. The
 * background is drawn before super.onDraw, so the text lands on top of it.
 */
package com.welrinix.student.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.Styleable

/**
 * 带圆角背景的TextView, 每个角可单独设置圆角
 */
open class CornerTextView : AppCompatTextView {

    /**
     * The value -1 marks an attribute that was not given. It is the default passed in initAttrs
     * and the value checked in onDraw.
     */
    private var cornerRadius = -1f
    private var topLeftRadius = -1f
    private var bottomRightRadius = -1f
    private var topRightRadius = -1f
    private var bottomLeftRadius = -1f
    @ColorInt
    private var color: Int = 0
    var cornerColor: Int
        get() = color
        set(@ColorInt value) {
            color = value
            // background here refers to the private GradientDrawable declared in this class, not
            // the view's own background, so only the painted shape changes colour.
            background.setColor(value)
            invalidate()
        }
    private val background = GradientDrawable()

    constructor(context: Context) : super(context) {
        initAttrs(context, attrs = null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, Styleable.CornerTextView)
        cornerRadius = array.getDimension(3, -1f)
        topLeftRadius = array.getDimension(2, -1f)
        bottomRightRadius = array.getDimension(4, -1f)
        topRightRadius = array.getDimension(5, -1f)
        bottomLeftRadius = array.getDimension(1, -1f)
        color =
            array.getColor(0, ContextCompat.getColor(context, R.color.themeYellowColor))
        background.setColor(color)
        array.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        val halfHeight = measuredHeight / 2f

        // A height of 40 with no radius attributes gives 20 at every corner.
        val topLeft = if (topLeftRadius != -1f) topLeftRadius else if (cornerRadius != -1f) cornerRadius else halfHeight
        val topRight =
            if (topRightRadius != -1f) topRightRadius else if (cornerRadius != -1f) cornerRadius else halfHeight
        val bottomRight =
            if (bottomRightRadius != -1f) bottomRightRadius else if (cornerRadius != -1f) cornerRadius else halfHeight
        val bottomLeft =
            if (bottomLeftRadius != -1f) bottomLeftRadius else if (cornerRadius != -1f) cornerRadius else halfHeight
        background.setBounds(0, 0, measuredWidth, measuredHeight)
        // cornerRadii takes eight values, an x and a y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left.
        background.cornerRadii = arrayOf(
            topLeft,
            topLeft,
            topRight,
            topRight,
            bottomRight,
            bottomRight,
            bottomLeft,
            bottomLeft
        ).toFloatArray()
        // Drawing the shape before super.onDraw puts the text over it.
        background.draw(canvas)
        super.onDraw(canvas)
    }


}
