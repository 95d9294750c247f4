/*
 * Handles the view model's QR lookup results for BookBillActivity: ErrorHandler gets the first
 * chance at each result, a nonzero code shows the server message as a toast, and any returned data
 * is opened as a route.
 */
package com.welrinix.student.ui.library

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.ErrorHandler
import app.network.VTResult
import com.welrinix.student.data.model.info.QrResultBean
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class BookBillResultObserver(
        private val owner: LifecycleOwner,
        private val activity: BookBillActivity
) : Observer<VTResult<QrResultBean>> {

    override fun onChanged(result: VTResult<QrResultBean>) {
        result?.let {
            // ErrorHandler runs only when the owner yields a Context; a Fragment that is not
            // attached gives null and skips it.
            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            if (context != null && ErrorHandler.handleError(context, it)) return
            // A nonzero code does not stop routing, so data that arrives alongside an error is
            // still opened.
            if (it.code != 0) {
                it.message?.let { activity.showToast(it) }
            }
            it.data?.let {
                RouteNavigator.openRoute(activity, it.route)
            }
        }
    }
}
