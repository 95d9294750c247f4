/*
 * Kotlin extensions on RecyclerView. One returns the adapter as a BindingAdapter and throws
 * NullPointerException when there is no adapter or it is another type. The other installs a
 * HoverLinearLayoutManager with the given settings and returns the same view for chaining.
 */
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverLinearLayoutManager

/**
 * 获取绑定的 Adapter
 */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter
        ?: throw NullPointerException("RecyclerView has no BindingAdapter")

fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false
): RecyclerView {
    return apply {
        this.layoutManager = HoverLinearLayoutManager(context, orientation, reverseLayout).apply {
            setScrollEnabled(scrollEnabled)
            this.stackFromEnd = stackFromEnd
        }
    }
}
