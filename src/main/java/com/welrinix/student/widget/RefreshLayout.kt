/*
 * Wraps one scrolling child with a pull-to-refresh header above and a load-more footer below, both
 * laid out outside the bounds and revealed by scrolling the whole layout. As a nested scrolling
 * parent it gets the RecyclerView's drag deltas before the list does and scrolls itself with
 * damping while the list is at an end. On release it animates to the trigger distance or back to
 * 0. When an animation ends past the threshold, the matching flag is set and its listener fires.
 * Callers finish with startRefreshing(false) or startLoading(false). Negative scrollY is the
 * refresh side, positive the load side.
 */
package com.welrinix.student.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.Styleable

class RefreshLayout : FrameLayout, NestedScrollingParent2 {

    private var headView: View? = null
    private var footView: View? = null
    private var contentView: View? = null

    private var animator: ValueAnimator? = null
    private var refreshing = false
    private var loading = false

    @JvmField
    var refreshingListener: (() -> Unit)? = null

    @JvmField
    var loadingListener: (() -> Unit)? = null

    /**
     * One value serves as header and footer height, release threshold and the unit for animation
     * duration.
     */
    private val triggerDistance = DensityUtils.dp2px(50)

    private var refreshEnabled = true
    private var loadEnabled = true

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        initAttributes(context, attrs)
    }

    /**
     * 开启或者关闭刷新
     */
    fun setRefreshEnabled(b: Boolean) {
        refreshEnabled = b
    }

    /**
     * 开启或者关闭加载
     */
    fun setLoadEnabled(b: Boolean) {
        loadEnabled = b
    }

    /**
     * 手动开始或停止刷新
     */
    fun startRefreshing(b: Boolean) {
        // Ignored while loading or when already in the requested state. Starting only animates;
        // the refreshing flag and listener follow in the animation's end callback.
        if (b != refreshing && !loading)
            if (b) {
                animateScrollTo(scrollY.toFloat(), -triggerDistance.toFloat())
            } else {
                animateScrollTo(scrollY.toFloat(), 0F)
                refreshing = false
            }
    }

    /**
     * 手动开始或停止加载
     */
    fun startLoading(b: Boolean) {
        if (b != loading && !refreshing) {
            if (b) {
                animateScrollTo(scrollY.toFloat(), triggerDistance.toFloat())
            } else {
                animateScrollTo(scrollY.toFloat(), 0F)
                loading = false
            }
        }
    }

    /**
     * 返回被刷新的子View
     */
    fun getRefreshView() = contentView

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, Styleable.RefreshLayout).run {
            // Attribute indexes 2 and 1 pick the header and footer layouts, falling back to the
            // bundled ones.
            headView = inflate(context, getResourceId(2, R.layout.include_refresh), null)
            footView = inflate(context, getResourceId(1, R.layout.include_load), null)
            refreshEnabled = getBoolean(0, false)
            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The content must be the first child from XML; it is captured before the header is
        // inserted at index 0.
        contentView = getChildAt(0)

        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance)
        addView(headView, 0, layoutParams)
        headView?.visibility = View.INVISIBLE

        footView?.let {
            addView(it, childCount, layoutParams)
            it.visibility = View.INVISIBLE
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The header sits just above the top edge and the footer just below the bottom, so each is
        // seen only when scrollY moves past 0.
        headView?.layout(0, -headView!!.measuredHeight, measuredWidth, 0)
        contentView?.layout(0, 0, measuredWidth, measuredHeight)
        footView?.layout(0, measuredHeight, measuredWidth, measuredHeight + footView!!.measuredHeight)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return target is RecyclerView
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        parent.requestDisallowInterceptTouchEvent(true)
        // During a fling the layout never moves; if it is displaced, the whole delta is consumed
        // so the list stays still too, otherwise the list flings normally.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (scrollY != 0) consumed[1] = dy
            return
        }

        //下拉状态，手指向上拖动隐藏头布局时的情况
        val auto1 = dy > 0 && scrollY < 0
        //下拉状态，手指向下拖动显示头布局的情况
        val auto2 = dy < 0 && scrollY <= 0 && !target.canScrollVertically(-1)

        //上拉状态，手指向下拖动隐藏尾布局时的情况
        val auto3 = dy < 0 && scrollY > 0
        //上拉状态，手指向上拖动显示尾部局的情况
        val auto4 = dy > 0 && scrollY >= 0 && !target.canScrollVertically(1)

        val canPull = if (refreshEnabled && loadEnabled) {
            auto1 || auto2 || auto3 || auto4
        } else if (refreshEnabled) {
            auto3 || auto4
        } else if (loadEnabled) {
            auto1 || auto2
        } else false

        if (canPull) {
            //拖动显示头尾布局时按阻尼计算滑动距离
            val step = if (auto2 || auto4) computeScrollStep(type, dy) else dy
            cancelAnimation()
            scrollBy(0, step)
            consumed[0] = dx
            consumed[1] = dy
        }
    }

    /**
     * Within the threshold a drag moves a third as far, e.g. dy -30 gives -10; past it each event
     * moves only 2 px in the threshold's direction.
     */
    private fun computeScrollStep(type: Int, dy: Int): Int {
        return if (scrollY > triggerDistance) 2
        else if (scrollY < -triggerDistance) -2
        else (dy / 3f).toInt()
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        when {
            // On release past either threshold that side starts; anywhere else the layout springs
            // back to 0.
            scrollY <= -triggerDistance -> startRefreshing(true)
            scrollY >= triggerDistance -> startLoading(true)
            else -> animateScrollTo(scrollY.toFloat(), 0F)
        }
    }

    private fun cancelAnimation() {
        // Listeners are removed first because ValueAnimator.cancel also calls onAnimationEnd,
        // which would otherwise start a refresh or load for an interrupted move.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    private fun animateScrollTo(from: Float, to: Float) {
        cancelAnimation()
        // No animation runs when already at the target, so no end callback fires.
        if (from == to) return
        animator = ValueAnimator().apply {
            interpolator = LinearInterpolator()
            addUpdateListener {
                scrollTo(0, (animatedValue as Float).toInt())
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Decides by where the scroll ended, not by the requested target; ending at 0
                // triggers nothing.
                override fun onAnimationEnd(animation: Animator) {
                    when {
                        scrollY <= -triggerDistance -> {
                            refreshing = true
                            getRefreshingListener()?.invoke()
                        }
                        scrollY >= triggerDistance -> {
                            loading = true
                            getLoadingListener()?.invoke()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            // Speed is constant: a move of one trigger distance takes 300 ms, half of it 150 ms.
            duration = (Math.abs(from - to) / triggerDistance * 300).toLong()
            setFloatValues(from, to)
            start()
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        // The header shows only for negative y and the footer only for positive y, so each is
        // hidden whenever the other side or neither is showing.
        headView?.visibility = if (y < 0) View.VISIBLE else View.INVISIBLE
        footView?.visibility = if (y <= 0) View.INVISIBLE else View.VISIBLE
        super.scrollTo(x, y)
    }


    /**
     * 设置加载事件监听
     */
    fun setLoadingListener(listener: (() -> Unit)?) {
        loadingListener = listener
    }

    /**
     * 设置刷新事件监听
     */
    fun setRefreshingListener(listener: (() -> Unit)?) {
        refreshingListener = listener
    }

    fun getRefreshingListener() = refreshingListener

    fun getLoadingListener() = loadingListener
}
