/*
 * Centers a dialog at wrap-content size by rewriting its window attributes after every show.
 * Subclasses can set window details in onConfigureWindow, which runs first. They can change
 * gravity or size by overriding setCenterWrapParams, whose values are written back last.
 */
package com.welrinix.lib.media.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.welrinix.lib.media.R

/**
 * 用于包裹内容, 居中展示的对话框, 若想展示固定尺寸, 请重写本类并继承
 */
open class WrapCenterDialog(context: Context) : Dialog(context, R.style.ToastDialogStyle) {

    /**
     * 初始化展示参数, 默认为居中展示,
     * @see android.view.WindowManager 查看类
     *  比如说, 可以调整尺寸, 上下左右排版等
     */
    open fun setCenterWrapParams(layoutParams: WindowManager.LayoutParams) {
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * 每次展示都需要重新赋值
     */
    override fun show() {
        super.show()
        val window = window
        window?.let {
            val attributes = it.attributes
            // onConfigureWindow runs before setCenterWrapParams, so any gravity, width or height
            // it puts into these attributes is overwritten.
            onConfigureWindow(it)
            setCenterWrapParams(attributes)
            // Reassigning the attributes makes the window apply the edited gravity and size.
            it.attributes = attributes
        }
    }

    /**
     * 配置额外内容
     */
    open fun onConfigureWindow(window: Window) {
    }
}
