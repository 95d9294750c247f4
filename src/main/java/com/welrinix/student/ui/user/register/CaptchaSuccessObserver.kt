/*
 * Moves registration on once the entered captcha is confirmed. It passes the result through the
 * same ErrorHandler check as CaptchaErrorObserver. On success it opens RegisterMaterialActivity
 * with the phone and code read back from the captcha screen, then finishes that screen so back
 * does not return to it.
 */
package com.welrinix.student.ui.user.register

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.ErrorHandler
import app.network.VTResult
import app.util.SharedPrefs

class CaptchaSuccessObserver(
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
                if (isSuccess()) {
                    // A stored status of exactly 0 selects startCancel, which adds the cancel
                    // extra. The default -1 for a missing key, or any other value, uses the plain
                    // start.
                    if (SharedPrefs.getInfoPrefs().getInt("show_privacy_policy_status", -1) == 0) {
                        RegisterMaterialActivity.startCancel(activity, RegisterCaptchaActivity.readPhoneFrom(activity),RegisterCaptchaActivity.readCodeFrom(activity))
                    } else {
                        RegisterMaterialActivity.start(activity, RegisterCaptchaActivity.readPhoneFrom(activity),RegisterCaptchaActivity.readCodeFrom(activity))
                    }
                    activity.finish()

                }
            }
        }
    }
}
