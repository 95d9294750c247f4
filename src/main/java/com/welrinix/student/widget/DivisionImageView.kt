/*
 * Draws a grid over the displayed image, splitting the padded area into rows by columns equal
 * cells numbered row by row. During drawing it asks the optional color provider for each cell's
 * fill and the optional text provider for a label in the cell's bottom-right corner. It then
 * strokes the inner grid lines on top. setGrid changes the counts and redraws, while the providers
 * are only read in onDraw.
 */
package com.welrinix.student.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.util.DensityUtils

class DivisionImageView : AppCompatImageView {

    private var columns: Int = 2
    private var rows: Int = 2

    private val paint by lazy { Paint() }
    private var foregroundColor = Color.WHITE
    private var foregroundColorProvider: ((position: Int) -> Int)? = null
    private var textProvider: ((position: Int) -> String)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setGrid(columns: Int, rows: Int) {
        // Zero counts are ignored, which keeps onDraw from dividing by zero when it sizes the
        // cells.
        if (columns == 0 || rows == 0) return

        this.columns = columns
        this.rows = rows
        invalidate()
    }

    fun getOnProviderForegroundColor() = foregroundColorProvider

    fun setOnProviderForegroundColor(provider: ((position: Int) -> Int)?) {
        foregroundColorProvider = provider
    }

    fun getOnProviderText() = textProvider

    fun setOnProviderText(provider: ((position: Int) -> String)?) {
        textProvider = provider
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Cell sizes stay float so the cells tile the padded area exactly; e.g. 301 px of content
        // across 2 columns gives 150.5 px per cell.
        val divideWidth = (measuredWidth - paddingLeft - paddingRight) * 1F / columns
        val divideHeight = (measuredHeight - paddingTop - paddingBottom) * 1F / rows

        paint.style = Paint.Style.FILL
        for (i in 0 until rows) {
            for (j in 0 until columns) {
                val left = paddingLeft + j * divideWidth
                val right: Float = paddingLeft + (j + 1) * divideWidth
                val top = paddingTop + i * divideHeight
                val bottom: Float = paddingTop + (i + 1) * divideHeight
                foregroundColorProvider?.let { provider ->
                    paint.color = provider.invoke(i * columns + j)
                    canvas.drawRect(left, top, right, bottom, paint)
                }

                paint.textSize = DensityUtils.dp2px(14).toFloat()
                textProvider?.let { f ->
                    val text = f.invoke(i * columns + j)
                    val textLength = paint.measureText(text)
                    val padding = DensityUtils.dp2px(5)
                    // The color is set again here because the fill above left the provider's color
                    // in the shared paint.
                    paint.color = foregroundColor
                    // The label is right-aligned by subtracting its measured width, and its
                    // baseline sits 5dp above the cell bottom.
                    canvas.drawText(text, right - padding - textLength, bottom - padding, paint)
                }
            }
        }

        paint.color = foregroundColor
        paint.style = Paint.Style.STROKE
        // Only inner lines are drawn, columns - 1 vertical and rows - 1 horizontal, so a 2 by 2
        // grid gets one of each.
        for (i in 1 until columns) {
            canvas.drawLine(
                paddingLeft + i * divideWidth,
                paddingTop.toFloat(), paddingLeft + i * divideWidth, measuredHeight - paddingBottom.toFloat(), paint
            )
        }
        for (i in 1 until rows) {
            canvas.drawLine(
                paddingLeft.toFloat(), paddingTop + i * divideHeight,
                measuredWidth - paddingRight.toFloat(), paddingTop + i * divideHeight, paint
            )
        }
    }

}
