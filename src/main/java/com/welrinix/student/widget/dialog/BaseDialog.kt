/*
 * Builds a dialog that removes the title bar and clears the status bar color before any content
 * exists. Each show() then clears decor padding, sets a background (transparent by default) and
 * lets subclasses adjust the window through three open hooks. configureWindow edits the live
 * attributes object, which is written back to the window only after the hook returns.
 */
package com.welrinix.student.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

open class BaseDialog(context: Context) : Dialog(context) {

    private var scope: CoroutineScope? = null

    open fun configureWindow(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and any setContentView, because Android rejects window
        // features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        super.onDetachedFromWindow()
    }


    override fun show() {
        super.show()
        window?.let {
            val decor = it.decorView
            decor.setPadding(0, 0, 0, 0)

            val background = createBackground()
            // A null from createBackground keeps the window's existing background.
            background?.let { bg -> it.setBackgroundDrawable(bg) }

            val params = it.attributes
            applyWindowSettings(it)
            configureWindow(params)
            it.attributes = params
        }
    }

    open fun createBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    open fun applyWindowSettings(window: Window) {

    }
}
