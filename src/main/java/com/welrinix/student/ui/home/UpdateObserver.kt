/*
 * Decides from an update-check result whether HomeActivity opens the update screen, using flags
 * kept in the "is_update" preferences.
 */
package com.welrinix.student.ui.home

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.network.ErrorHandler
import app.network.VTResult
import com.welrinix.vanthinkstudent.bean.update.UpdateInfo

class UpdateObserver(private val owner: LifecycleOwner, private val activity: HomeActivity) :
    Observer<VTResult<UpdateInfo>> {

    override fun onChanged(result: VTResult<UpdateInfo>) {
        result?.let {
            var context: Context? = null

            if (owner is Context) {
                context = owner
            } else if (owner is Fragment) {
                context = owner.context
            }

            if (context != null && ErrorHandler.handleError(context, it)) return

            val data = it.data
            data?.let { bean ->
                //如果检测到更新
                if (bean.hasUpdate()) {
                    val sharedPreferences = activity.getSharedPreferences("is_update", Context.MODE_PRIVATE)
                    // The version code is the key; the value "versionNoUpdate" marks that version
                    // as skipped, and no prompt is shown for it.
                    val isVersionUpdate = sharedPreferences.getString(bean.versionCode.toString(), "")
                    //判断是否当前版本已跳过更新
                    if (isVersionUpdate != "versionNoUpdate") {
                        val isUpdate = sharedPreferences.getString("update", "")
                        val isLoginUpdate = sharedPreferences.getString("isLoginUpdate", "")
                        // If "update" is anything but "noUpdate", unset included, the prompt
                        // always opens. If it is "noUpdate", the prompt opens only when
                        // "isLoginUpdate" is "true" and useNewFunction is 1; "isLoginUpdate" is
                        // then set to "false", so this path prompts once until the flag is set to
                        // "true" again.
                        if (isUpdate != "noUpdate") activity.checkUpdate()
                        else if (isUpdate == "noUpdate"
                            && isLoginUpdate == "true"
                            && bean.useNewFunction == 1
                        ) {
                            activity.checkUpdate()
                            val editor = activity.getSharedPreferences("is_update", Context.MODE_PRIVATE).edit()
                            editor.putString("isLoginUpdate", "false")
                            editor.apply()
                        }
                    }
                }
            }
        }
    }
}
