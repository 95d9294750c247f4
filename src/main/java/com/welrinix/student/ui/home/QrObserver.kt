/*
 * Handles the server's answer to a scanned code that QR parsing in HomeActivity sent to the view
 * model. ErrorHandler sees the result first; a non-zero code shows its message as a toast, and any
 * data opens its route through RouteNavigator.
 */
package com.welrinix.student.ui.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.ErrorHandler
import app.network.VTResult
import com.welrinix.student.data.model.info.QrResultBean
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class QrObserver(private val owner: LifecycleOwner, private val activity: HomeActivity) :
    Observer<VTResult<QrResultBean>> {

    override fun onChanged(result: VTResult<QrResultBean>) {
        result?.let {
            var context: Context? = null
            if (owner is Context) {
                context = owner
            } else if (owner is Fragment) {
                context = owner.context
            }

            if (context != null && ErrorHandler.handleError(context, it)) return

            // A non-zero code does not stop here, so a result that carries data still opens its
            // route after the toast.
            if (it.code != 0) {
                it.message?.let { msg ->
                    activity.showToast(msg)
                }
            }

            it.data?.let { bean ->
                RouteNavigator.openRoute(activity, bean.route)
            }
        }
    }
}
