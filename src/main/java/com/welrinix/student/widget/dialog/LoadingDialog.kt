/*
 * Shows the network-status loading layout as a dialog that cannot be cancelled. It forces the
 * loading view visible and displays the given message, or a default text.
 */
package com.welrinix.student.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welrinix.student.R

class LoadingDialog(context: Context,
                    private val message: String = "加载中...") : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.net_status_loading)

        val statusLoading = findViewById<View>(R.id.net_status_loading)!!
        statusLoading.visibility = View.VISIBLE

        val loadingText = findViewById<TextView>(R.id.net_status_loading_text)!!
        loadingText.text = message

        // Back press and outside taps do nothing, so callers must dismiss it in code.
        setCancelable(false)
    }
}
