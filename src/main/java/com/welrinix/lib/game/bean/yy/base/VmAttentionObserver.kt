/*
 * Turns each VmAttention pushed to this Observer into a UI action on the given context. One
 * loading dialog and one message dialog are tracked at a time: showing a new one dismisses the
 * previous one of that kind, and Cancel dismisses both. Finish does nothing unless the context is
 * an Activity.
 */
package com.welrinix.lib.game.bean.yy.base

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import com.welrinix.lib.game.widget.yy.MessageDialog
import com.welrinix.student.widget.dialog.LoadingDialog

class VmAttentionObserver(val context: Context) : Observer<VmAttention> {

    private var progress: LoadingDialog? = null
    private var dialog: MessageDialog? = null

    private fun cancel() {
        progress?.dismiss()
        dialog?.dismiss()
    }

    private fun finish() {
        (context as? Activity)?.finish()
    }

    private fun showDialog(dialog: VmAttention.Dialog) {
        // Dismissing first keeps the old dialog from staying on screen once its reference is
        // overwritten.
        this.dialog?.dismiss()
        this.dialog = MessageDialog.Builder(context)
            .setMessage(dialog.message)
            .setTitle(dialog.title)
            .setCancelable(true)
            .build()
        this.dialog?.show()
    }

    private fun showProgress(message: String) {
        progress?.dismiss()
        progress = LoadingDialog(context, message)
        progress?.show()
    }

    override fun onChanged(vmAttention: VmAttention) {
        when (vmAttention) {
            is VmAttention.Toast -> ToastUtils.show(vmAttention.message)
            is VmAttention.Progress -> showProgress(vmAttention.message)
            is VmAttention.Dialog -> showDialog(vmAttention)
            is VmAttention.Cancel -> cancel()
            is VmAttention.Finish -> finish()
        }
    }
}
