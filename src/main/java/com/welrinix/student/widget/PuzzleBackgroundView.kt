/*
 * Draws a decorative card behind its children: an outline with an arched top and rounded bottom
 * corners. The outline is filled three times at shrinking scales, in yellow, window background and
 * white, so the outer two show as bands around a white centre. It is rebuilt from the measured
 * size in onMeasure and only painted in onDraw.
 */
package com.welrinix.student.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.DensityUtils
import com.welrinix.student.R

class PuzzleBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.YELLOW
        paint.style = Paint.Style.FILL
        paint
    }

    //圆角大小
    private var cornerRadius: Int = DensityUtils.dp2px(70)
    private var path = Path()

    init {
        // ViewGroups skip onDraw by default; this turns it on so the shape is painted.
        setWillNotDraw(false)
        // Padding keeps children inside the white area; if the radius is 210 px, the sides get 105
        // px, the bottom 210 px and the top 210 px plus 10dp.
        setPadding(
            cornerRadius / 2, cornerRadius + DensityUtils.dp2px(10),
            cornerRadius / 2, cornerRadius
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = DensityUtils.getColorRes(R.color.themeYellowColor)
        canvas.drawPath(path, paint)
        canvas.save()
        // Scaling about the centre shrinks the same path around its middle rather than toward the
        // top-left corner.
        canvas.scale(0.92f, 0.92f, measuredWidth / 2f, measuredHeight / 2f)
        paint.color = DensityUtils.getColorRes(R.color.window_background)
        canvas.drawPath(path, paint)
        canvas.restore()
        canvas.save()
        canvas.scale(0.87f, 0.87f, measuredWidth / 2f, measuredHeight / 2f)
        paint.color = DensityUtils.getColorRes(R.color.white)
        canvas.drawPath(path, paint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        path.reset()
        path.moveTo(0f, cornerRadius.toFloat())
        // The top edge is one cubic curve from (0, radius) to (width, radius) with both control
        // points on the top edge, giving an arch instead of two corners.
        path.cubicTo(0f, 0f, measuredWidth.toFloat(), 0f, measuredWidth.toFloat(), cornerRadius.toFloat())
        path.lineTo(measuredWidth.toFloat(),
            measuredHeight.toFloat() - cornerRadius
        )
        path.quadTo(
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            measuredWidth.toFloat() - cornerRadius, measuredHeight.toFloat()
        )
        path.lineTo(cornerRadius.toFloat(),
            measuredHeight.toFloat()
        )
        path.quadTo(0f, measuredHeight.toFloat(), 0f, measuredHeight.toFloat() - cornerRadius)
        path.lineTo(0f, cornerRadius.toFloat())
    }
}
