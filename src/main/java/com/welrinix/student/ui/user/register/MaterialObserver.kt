/*
 * Ends the registration flow when the register call succeeds. After the ErrorHandler check, it
 * opens HomeActivity with an empty search argument and finishes the material screen.
 */
package com.welrinix.student.ui.user.register

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.ErrorHandler
import app.network.VTResult
import app.util.AppInitializer
import app.util.SharedPrefs
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.vanthinkstudent.StuApplication

class MaterialObserver(
    private val owner: LifecycleOwner,
    private val activity: RegisterMaterialActivity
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
                    val preferences = SharedPrefs.getInfoPrefs()
                    // When the stored status is 0, the application is initialised through
                    // AppInitializer and the status is set to 1, so a later success skips this
                    // branch. The same status value chose startCancel in CaptchaSuccessObserver.
                    if(preferences.getInt("show_privacy_policy_status", -1) == 0){
                        val application = StuApplication.getInstance()
                        AppInitializer.init(application)
                        preferences.edit()?.putInt("show_privacy_policy_status", 1)
                            ?.apply()
                    }
                    HomeActivity.startWithSearch(activity,"")

                    activity.finish()
                }
            }
        }
    }
}
