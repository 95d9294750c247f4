/*
 * A Builder collects the title, the message and the cancelable flag, which default to empty
 * strings and true, and applies them only in build. The private constructor makes the Builder the
 * one way to create the dialog.
 */
package com.welrinix.lib.game.widget.yy

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A titled message with one button that closes it.
 */
class MessageDialog private constructor(context: Context) : AlertDialog(context) {

    class Builder(private val context: Context) {
        private var title = ""
        private var message = ""
        private var cancelable = true

        fun setTitle(title: String) = apply { this.title = title }

        fun setMessage(message: String) = apply { this.message = message }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun build(): MessageDialog = MessageDialog(context).also {
            it.setTitle(title)
            it.setMessage(message)
            it.setCancelable(cancelable)
            // The button label is the platform's localized OK string; the button does nothing
            // beyond dismissing.
            it.setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
        }
    }
}
