/*
 * Turns each login result into navigation on LoginActivity: ApiErrorHandler gets the first look
 * when a Context is available, then a success with no accounts opens registration and one account
 * opens home.
 */
package com.welrinix.student.ui.user.login

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.ApiErrorHandler
import app.network.NetResult
import com.welrinix.student.data.model.account.LoginBean

class LoginStateObserver(
    private val owner: LifecycleOwner,
    private val activity: LoginActivity
) : Observer<NetResult<LoginBean>> {

    override fun onChanged(result: NetResult<LoginBean>?) {

        if (null == result) return
        // A Fragment's context can be null, and any other owner type gives null; either way the
        // ApiErrorHandler step is skipped.
        val ctx = when (owner) {
            is Context -> owner
            is Fragment -> owner.context
            else -> null
        }

        // A true return from handleResult ends handling, so no navigation follows.
        if (ctx != null && ApiErrorHandler.handleResult(ctx, result)) return

        if (result.isSuccess) {
            // The !! throws if a successful result carries null data.
            result.data!!.also { data ->
                if (data.accounts.isEmpty()) {
                    activity.openAddRegister(data.phone, data.password)
                } else if (data.accounts.size == 1) {
                    // Two or more accounts lead to no navigation here.
                    activity.openHome()
                }
            }
        }
    }
}
