/*
 * Shows the splash screen, asks for privacy-policy consent on first launch, then loads an optional
 * ad image before routing to login or home. The stored consent status decides whether the dialog
 * appears. Either dialog button, or an existing status, calls SplashViewModel.loadAd. The adResult
 * observer then posts navigateTask on the root view after a delay, and onDestroy removes that
 * pending task.
 */
package com.welrinix.student.ui.user.splash

import android.os.Bundle
import androidx.lifecycle.Observer
import app.base.DataBindingActivity
import app.ext.viewmodel.viewModels
import app.util.AppInitializer
import app.util.SharedPrefs
import com.bumptech.glide.Glide
import com.tencent.bugly.crashreport.CrashReport
import com.welrinix.student.R
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.ui.user.login.LoginActivity
import com.welrinix.student.widget.dialog.SplashGuideDialog
import com.welrinix.vanthinkstudent.StuApplication
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.databinding.ImageOnlyBinding

class SplashActivity : DataBindingActivity<ImageOnlyBinding>() {

    private val viewModel by viewModels<SplashViewModel>()
    private var privacyDialog: SplashGuideDialog? = null
    /**
     * Set when the user declines; the ad observer then skips navigation because the decline path
     * has already opened the login screen.
     */
    private var privacyDeclined = false

    private val navigateTask by lazy {
        Runnable {
            // A missing account or an empty token sends the user to login without finishing this
            // activity; otherwise home opens and the splash finishes.
            val bean = AuthStore.getOauthAccount()
            if (bean?.token.isNullOrEmpty()) {
                LoginActivity.startLogin(this)
            } else {
                CrashReport.setUserId(bean?.phone)
                HomeActivity.startWithSearch(this, "")
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations suppresses the exit transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.adResult.observe(this, Observer {
            // Skips the initial loading value and any result that arrives after a decline.
            if (it == null || !it.isFinished() || privacyDeclined) return@Observer
            // A failed request or an empty image URL waits 1000 ms; a displayed image stays for
            // 3000 ms before navigating.
            if (!it.isSuccess() || it.data?.image?.imgUrl.isNullOrEmpty()) {
                binding.root.postDelayed(navigateTask, 1000)
            } else {
                Glide.with(this@SplashActivity).load(it.data?.image?.imgUrl).into(
                    binding.imageView
                )
                binding.root.postDelayed(navigateTask, 3000)
            }
        })

        val sp = SharedPrefs.getInfoPrefs()
        // -1: not asked yet, 1: accepted, 0: declined
        val status: Int = sp.getInt("show_privacy_policy_status", -1)
        // Only a never-answered status of -1 shows the dialog; 0 or 1 loads the ad directly.
        if (status == -1) {
            privacyDialog = SplashGuideDialog(
                this,
                cancelClick = {
                    sp.edit()?.putInt("show_privacy_policy_status", 0)?.apply()
                    privacyDialog?.dismiss()
                    privacyDeclined = true
                    LoginActivity.startWithCancel(this)
                    viewModel.loadAd()
                },
                confirmClick = {
                    sp.edit()?.putInt("show_privacy_policy_status", 1)?.apply()
                    privacyDialog?.dismiss()
                    AppInitializer.init(StuApplication.getInstance())
                    viewModel.loadAd()
                })
            privacyDialog?.show()
        } else {
            viewModel.loadAd()
        }
    }

    override fun onDestroy() {
        binding.root.removeCallbacks(navigateTask)
        privacyDialog?.dismiss()
        super.onDestroy()
    }
}
