/*
 * Handles verification-code request results for RegisterCaptchaActivity. It takes a Context from
 * the lifecycle owner and lets ErrorHandler try the result first. It acts on an error itself only
 * when there is no Context or the handler does not take the result.
 */
package com.welrinix.student.ui.user.register

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.ErrorHandler
import app.network.VTResult

class CaptchaErrorObserver(
    private val owner: LifecycleOwner,
    private val activity: RegisterCaptchaActivity
) : Observer<VTResult<*>> {

    override fun onChanged(value: VTResult<*>) {
        value?.run {
            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            if (context == null || !ErrorHandler.handleError(context, this)) {
                if (isError()) {
                    when (code) {

                        // Error code 151 calls the activity's onBackPressed override, which opens
                        // login and finishes the screen. Any other error resets the code view.
                        151 -> activity.onBackPressed()
                        else -> {

                            RegisterCaptchaActivity.bindingOf(activity).getCodeView.reset()

                        }
                    }
                }
            }
        }
    }
}
