package com.welrinix.student.ui.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.welrinix.student.data.model.common.chat.ChatStatus

/**
 * Send status beside a chat message: a spinner while it is sending, an error mark (clicked to
 * resend) when it failed, nothing once it is sent.
 */
class ChatStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val loadingView = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)

    private val errorView = ImageView(context).apply {
        setImageResource(android.R.drawable.stat_notify_error)
    }

    init {
        val params = { LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
        addView(loadingView, params())
        addView(errorView, params())
        setStatus(ChatStatus.SUCCESS)
    }

    fun setStatus(status: Int) {
        loadingView.visibility = if (status == ChatStatus.LOADING) VISIBLE else GONE
        errorView.visibility = if (status == ChatStatus.ERROR) VISIBLE else GONE
        isClickable = status == ChatStatus.ERROR
    }
}
