/*
 * Renders each UiMessage in the given context. Toast shows a toast, Progress a LoadingDialog,
 * Dialog a MaterialDialog, and IdleMessage dismisses both dialogs. Each dialog kind keeps at most
 * one instance open, dismissing the previous one before showing a new one.
 */
package app.base

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.toast.ToastUtils
import com.welrinix.student.widget.dialog.LoadingDialog

class MessageObserver(private val context: Context) : Observer<UiMessage> {

    private var progressDialog: Dialog? = null
    private var alertDialog: MaterialDialog? = null

    override fun onChanged(value: UiMessage) {
        when (value) {
            is UiMessage.Toast -> showToast(value.message)
            is UiMessage.Progress -> showProgressDialog(value.message)
            is UiMessage.Dialog -> showAlertDialog(value)
            is UiMessage.IdleMessage -> dismissDialogs()
        }
    }

    private fun showToast(message: String?) {
        ToastUtils.show(message)
    }

    private fun showProgressDialog(message: String) {
        progressDialog?.dismiss()
        // Repeated Progress messages replace the dialog instead of stacking new ones.
        progressDialog = LoadingDialog(context, message).apply { show() }
    }

    private fun showAlertDialog(message: UiMessage.Dialog) {
        alertDialog?.dismiss()

        alertDialog = MaterialDialog.Builder(context).also { dialog ->
            dialog.title(message.title ?: "")
            dialog.content(message.message ?: "")
            // This makes an indeterminate progress dialog, and cancelable lets the user close it.
            dialog.progress(true, 0)
            dialog.cancelable(true)
        }.build()
        alertDialog?.show()
    }

    private fun dismissDialogs() {
        progressDialog?.dismiss()
        alertDialog?.dismiss()
    }
}
