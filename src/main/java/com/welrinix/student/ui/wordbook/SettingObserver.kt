/*
 * Handles the result of saving a learning rule on the wordbook home screen. When ErrorHandler
 * consumes the result, it only closes the activity's loading dialog. Otherwise, returned data
 * reloads the home page with getWordHomePage(false) and shows a success toast, and an error shows
 * its message. The loading dialog is closed on every path that gets past the null check.
 */
package com.welrinix.student.ui.wordbook

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.ErrorHandler
import app.network.VTResult

class SettingObserver(private val owner: LifecycleOwner, private val activity: WordbookHomeActivity) : Observer<VTResult<*>> {

    override fun onChanged(t: VTResult<*>) {
        if (t == null) return
        var context: Context? = null
        // A context comes only from an owner that is a Context or a Fragment. For any other owner,
        // ErrorHandler is skipped.
        if (owner is Context) {
            context = owner
        } else if (owner is Fragment) {
            context = owner.context
        }
        if (context != null && ErrorHandler.handleError(context, t)) {
            activity.loadingDialog?.dismiss()
            return
        }

        // These two checks are independent, so a result that has data and also reports an error
        // gets both toasts.
        if (t.data != null) {
            activity.viewModel.getWordHomePage(false)
            activity.showToast("设置成功")
        }
        if (t.isError()) {
            activity.showToast(t.message ?: "")
        }
        activity.loadingDialog?.dismiss()
    }
}
