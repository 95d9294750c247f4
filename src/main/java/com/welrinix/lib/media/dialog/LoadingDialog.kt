/*
 * Shows a non-cancellable centered dialog whose layout text view displays the message given to the
 * constructor.
 */
package com.welrinix.lib.media.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.welrinix.lib.media.R

/**
 * 加载对话框, 展示提示文字且不可取消
 */
class LoadingDialog(context: Context, private val message: String) : WrapCenterDialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.media_loading)
        var loadText = findViewById<TextView>(R.id.net_status_loading_text)
        loadText.setText(message)
        // Back presses and outside taps cannot close it, so the caller must dismiss it.
        setCancelable(false)
    }
}
