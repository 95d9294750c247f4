/*
 * Wraps an inflated layout that holds a code input and a button which starts a countdown when
 * clicked. initView reads the countdown length and layout from styled attributes and wires the
 * button to onClickButton, which asks the optional interceptor before startCountdown runs an Rx
 * interval observed on the main thread. The running subscription is kept in disposable, so a new
 * countdown, reset or detaching from the window disposes it. The start listener runs at each
 * countdown start, and the end listener runs when a countdown finishes and on every reset.
 */
package com.welrinix.vanthinkstudent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.Styleable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 获取验证码的控件, 自动控制倒计时
 */
class GetCodeView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs)
    }

    /**
     * 获取验证码输入框
     */
    private var codeInput: EditText? = null

    /**
     * 获取验证码按钮
     */
    private var codeButton: TextView? = null

    /**
     * 拦截验证码按钮点击事件
     * false 正常响应,否则拦截
     */
    private var timeInterceptor: (() -> Boolean)? = null

    /**
     * 按钮点击开始计时事件
     */
    private var timeStartListener: (() -> Unit)? = null

    /**
     * 计时结束事件
     */
    private var timeEndListener: (() -> Unit)? = null

    /**
     * Subscription of the active countdown, replaced on each start and disposed on restart, reset
     * and detach.
     */
    private var disposable: Disposable? = null

    /**
     * 倒计时时长(秒)
     */
    private var timeMax: Int = 60

    fun setTimeEndListener(listener: () -> Unit) {
        timeEndListener = listener
    }

    fun setTimeIntercept(interceptor: () -> Boolean) {
        timeInterceptor = interceptor
    }

    fun setTimeStartListener(listener: () -> Unit) {
        timeStartListener = listener
    }

    fun getCode(): String {
        // The string template turns a missing input into the text "null" rather than an empty
        // string.
        return "${codeInput?.text}"
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown so ticks no longer update the button after the view has left the
        // window.
        disposable?.dispose()
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
            val typedArray = context.obtainStyledAttributes(attrs, Styleable.GetCodeView)

            // Attribute index 2 of Styleable.GetCodeView, with 60 seconds when it is unset.
            timeMax =
                typedArray.getInt(2, 60)

            val layoutId = typedArray.getResourceId(
                1,
                R.layout.item_get_code_view
            )
            // The layout is inflated without a parent and added below; it must contain the ids
            // code and get_code, otherwise both fields stay null and every call on them is
            // skipped.
            val view = View.inflate(context, layoutId, null)
            typedArray.recycle()
            codeInput = view.findViewById(R.id.code)
            codeButton = view.findViewById(R.id.get_code)

            codeButton?.setOnClickListener { onClickButton() }

            addView(view)
    }

    fun onClickButton() {
        // Only a result of true cancels the click; a missing interceptor or false starts the
        // countdown.
        if (timeInterceptor?.invoke() == true) {
            return
        }
        startCountdown()
    }

    private fun startCountdown() {
        timeStartListener?.invoke()
        // Disposing the previous subscription first keeps two countdowns from writing to the
        // button at once.
        disposable?.dispose()
        // Emits 1 to timeMax, the first at once and then one per second. At 1 the button shows
        // timeMax - 1 s; at timeMax it is enabled again and the end listener runs.
        disposable = Flowable.intervalRange(1L, timeMax.toLong(), 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                codeButton?.apply {
                    val show = timeMax - it
                    // The button stays disabled for every tick except the last, so it cannot be
                    // clicked again while counting.
                    isEnabled = it == timeMax.toLong()
                    text = if (isEnabled) "获取验证码" else "重新发送 ${show} s"
                    if (isEnabled) {
                        timeEndListener?.invoke()
                    }
                }
            }
    }

    fun reset() {
        disposable?.dispose()
        codeButton?.apply {
            isEnabled = true
            text = "获取验证码"
            // The end listener runs here even if no countdown was active.
            timeEndListener?.invoke()
        }
    }
}
