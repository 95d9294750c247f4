/*
 * Draws a bar chart with a polyline over it and animates the bars and line from the heights on
 * screen toward new data. Each value is a fraction of the graph height. setData stores the targets
 * in barData and lineData. startAnimation then moves the drawn heights in barHeights and
 * lineHeights toward those targets, by equal steps on each animator frame, and redraws after each
 * step. onDraw spaces the bars evenly across the width with optional labels below them, and
 * onTouchEvent maps a press to a bar index for onBarItemClickListener. Before any data is set,
 * seven placeholder heights of 0.5 are shown.
 */
package com.welrinix.student.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.Styleable
import kotlin.math.abs

/**
 * 带动画的柱状图
 */
class BarGraphView : View {

    private var labels: List<String>? = null
    private var barWidth = 0f
    private var strokeWidth = 0f
    @ColorInt
    private var barColor: Int = 0
    @ColorInt
    private var lineColor: Int = 0
    private var cornerRadius: Float = 0.toFloat()
    private var textSize: Float = 0.toFloat()
    @ColorInt
    private var labelColor: Int = 0
    private var padding = DensityUtils.dp2px(2)
    private val linePath = Path()
    private var paint = Paint()
    private var animator: ValueAnimator? = null
    private var animDuration = 0

    var onBarItemClickListener: ((Int) -> Unit)? = null
    /**
     * Target heights. A value of 1 reaches the top of the view and 0 sits on graphBottom.
     */
    private var barData: List<Float> = emptyList()
    private var lineData: List<Float> = emptyList()
    /**
     * Heights currently drawn, moved toward barData and lineData by the animator.
     */
    private val barHeights = arrayListOf<Float>()
    private val lineHeights = arrayListOf<Float>()

    /**
     * 每个柱形左右两侧的间距, 共 size + 1 个
     */
    private val gapWidth: Float
        get() = (measuredWidth - barWidth * barHeights.size) / (barHeights.size + 1)

    /**
     * With labels, room for one text line plus padding above and below it is removed. For example,
     * height 300, textSize 12 and padding 4 give 280.
     */
    private val graphBottom: Int
        get() = if (labels == null) {
            measuredHeight
        } else (measuredHeight - padding * 2 - textSize).toInt()

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, Styleable.BarGraphView)
        barWidth = array.getDimension(1, DensityUtils.dp2px(24).toFloat())
        strokeWidth = array.getDimension(4, DensityUtils.dp2px(4).toFloat())

        val color = R.color.themeColor
        barColor = array.getColor(0, ContextCompat.getColor(context, color))
        lineColor =
            array.getColor(3, ContextCompat.getColor(context, R.color.themeLightBlueColor))

        // Text size defaults to half the bar width, and the corner radius is always half the bar
        // width, which rounds the bar tops fully.
        textSize = array.getDimension(6, barWidth / 2)
        labelColor = array.getColor(5, Color.BLACK)
        cornerRadius = barWidth / 2
        // animDuration is milliseconds per whole unit of height change; startAnimation scales it
        // by the largest change.
        animDuration = array.getInt(2, 5000)

        array.recycle()
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth
        paint.strokeCap = Paint.Cap.ROUND
        paint.textSize = textSize
        // Placeholder bars give the view something to draw before setData, which replaces them
        // when the count differs.
        for (i in 0 until 7) {
            barHeights.add(0.5f)
            lineHeights.add(0.5f)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops update callbacks that would keep invalidating a detached view.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val gapWidth = gapWidth
        val graphBottom = graphBottom
        val graphHeight = measuredHeight
        //绘制柱形
        paint.style = Paint.Style.FILL
        for ((index, barHeight) in barHeights.withIndex()) {
            // Bars start one gap in and advance by gap plus bar. Width 400, barWidth 24 and seven
            // bars give gaps of (400 - 168) / 8 = 29, so bar 2 starts at 29 * 3 + 24 * 2 = 135.
            val left = gapWidth * (index.inc()) + barWidth * index
            val bottom = graphBottom
            // Height 0.25 with bottom 280 gives top 210 and a drawn height of 70.
            val top = (1 - barHeight) * bottom
            val barDrawHeight = bottom - top
            // The radius is capped at the drawn height so that a short bar is not given corners
            // taller than the bar itself.
            val radius = if (barDrawHeight > cornerRadius) cornerRadius else barDrawHeight
            // The round rect's lower half is painted over by a plain rect, so only the top corners
            // stay rounded.
            paint.color = barColor
            //上半部分
            canvas.drawRoundRect(left, top, left + barWidth, bottom.toFloat(), radius, radius, paint)
            //下半部分
            canvas.drawRect(left, top + barDrawHeight / 2, left + barWidth, bottom.toFloat(), paint)
            labels?.let {
                if (it.size > index) {
                    paint.color = labelColor
                    val label = it[index]
                    // The label is centred under the bar by its measured width, with its baseline
                    // padding above the view's bottom edge.
                    val x = left + barWidth / 2 - paint.measureText(label) / 2
                    val y = graphHeight - padding
                    canvas.drawText(label, x, y.toFloat(), paint)
                }
            }
        }
        //绘制曲线
        linePath.reset()
        for ((index, lineHeight) in lineHeights.withIndex()) {
            val nextGap = gapWidth * (index.inc()) + barWidth * index
            val x = nextGap + barWidth / 2
            val bottom = graphBottom
            var y = (1 - lineHeight) * bottom
            // Points are clamped by half the stroke width so that the thick line is not clipped at
            // the top or bottom of the graph area.
            when {
                y > bottom - strokeWidth / 2 -> y = bottom - strokeWidth / 2
                y < strokeWidth / 2 -> y = strokeWidth / 2
            }
            if (index == 0) {
                linePath.moveTo(x, y)
            } else {
                linePath.lineTo(x, y)
            }
        }
        paint.style = Paint.Style.STROKE
        paint.color = lineColor
        canvas.drawPath(linePath, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN
            && barData.isNotEmpty()
            && event.y < graphBottom
            && onBarItemClickListener != null
        ) {
            val gapWidth = gapWidth
            // Hit zones are barWidth + gapWidth wide and start half a gap in, so each bar also
            // owns half the gap on either side. With a gap of 29 and a bar of 24, the first zone
            // runs from 14.5 to 67.5.
            var position0 = gapWidth / 2
            for ((index, _) in barData.withIndex()) {
                val position1 = position0 + barWidth + gapWidth
                if (event.x >= position0 && event.x < position1) {
                    onBarItemClickListener?.invoke(index)
                    break
                }
                position0 = position1
            }
        }
        // This method never returns true on its own, so whether later events in the gesture arrive
        // depends on the parent handler.
        return super.onTouchEvent(event)
    }

    fun setData(
        data: List<Float>,
        lineData: List<Float>,
        labels: List<String>?
    ) {
        // Both lists must be the same length, because the animator indexes them by the same
        // positions.
        if (data.size != lineData.size) throw IllegalArgumentException("参数非法! data.size = ${data.size} lineData.size = ${lineData.size}")
        this.labels = labels
        this.barData = data
        this.lineData = lineData
        // Heights are reset to 0.5 only when the count changes. Otherwise the animation starts
        // from the heights already on screen.
        if (lineHeights.size != lineData.size) {
            lineHeights.clear()
            barHeights.clear()
            for (item in lineData) {
                lineHeights.add(0.5f)
                barHeights.add(0.5f)
            }
        }
        startAnimation()
    }


    private fun startAnimation() {
        // maxSpace becomes the largest distance that any bar or line point has to travel.
        var maxSpace = 0f
        for ((index, barHeight) in barData.withIndex()) {
            val space = abs(barHeight - barHeights[index])
            if (space > maxSpace) {
                maxSpace = space
            }
        }
        for ((index, lineHeight) in lineData.withIndex()) {
            val space = abs(lineHeight - lineHeights[index])
            if (space > maxSpace) {
                maxSpace = space
            }
        }
        // Nothing to move, so no animator runs; only labels may have changed, so redraw once.
        if (maxSpace == 0f) {
            invalidate()
            return
        }
        // The earlier animator is cancelled so that two animators never step the same heights at
        // once.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, maxSpace)
        // Duration scales with distance, so the speed stays the same: 5000 ms and a largest change
        // of 0.4 give 2000 ms.
        animator?.duration = (animDuration * maxSpace).toLong()
        var lastValue = 0f
        animator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Every height moves by the same delta since the last frame. Heights closer to their
            // target stop there early, and the farthest one arrives when the animator ends.
            val deltaValue = value - lastValue
            for ((index, barHeight) in barHeights.withIndex()) {
                barHeights[index] = stepTo(barData[index], barHeight, deltaValue)
            }
            for ((index, lineHeight) in lineHeights.withIndex()) {
                lineHeights[index] = stepTo(lineData[index], lineHeight, deltaValue)
            }
            lastValue = value
            invalidate()
        }
        animator?.start()
    }

    /**
     * 将 source 向 target 移动 delta, 不越过 target
     */
    private fun stepTo(target: Float, source: Float, delta: Float): Float {
        // For example, target 0.8, source 0.7 and delta 0.3 give 0.8 rather than 1.0.
        return when {
            source > target -> {
                val tmp = source - delta
                if (tmp < target) {
                    target
                } else tmp
            }
            source < target -> {
                val tmp = source + delta
                if (tmp > target) {
                    target
                } else tmp
            }
            else -> target
        }
    }


}
