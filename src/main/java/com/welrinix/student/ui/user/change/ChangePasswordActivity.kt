/*
 * Changes the account password. The old, new and confirm fields are each encrypted with one key
 * and an IV made for each tap. Both the encrypted and the typed forms go to
 * ChangePasswordViewModel.changePassword. PasswordObserver lets ErrorHandler deal with failures.
 * On success it clears the stored OAuth account and sends the user to the login screen, so they
 * must sign in again with the new password.
 */
package com.welrinix.student.ui.user.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.bindAttention
import app.network.ErrorHandler
import app.network.VTResult
import app.util.AesEncryptor
import com.welrinix.student.R
import com.welrinix.student.ui.user.login.LoginActivity
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.PasswordChangeBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class ChangePasswordActivity : DataBindingActivity<PasswordChangeBinding>() {

    private val viewModel by ViewModelLazy(ChangePasswordViewModel::class, ActivityViewModelStoreProvider(this), ActivityDefaultFactoryProvider(this))

    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike the other screens here, the observer is attached before bindAttention.
        viewModel.result.observe(this, PasswordObserver(this, this))
        bindAttention(viewModel)

        // Tapping the title text opens the help centre page.
        binding.titleText.setOnClickListener {
            RouteNavigator.openRoute(this@ChangePasswordActivity, WebUrls.getHelpCenterUrl())
        }

        binding.cornerButton.setOnClickListener {
            // Passwords are sent encrypted, the IV going along as "pass"; the typed text only feeds
            // the view model's checks and the stored account
            val key = AesEncryptor.getSecretKey()
            val iv = AesEncryptor.generateIv()
            // All three fields share the same key and IV, so identical plain passwords give
            // identical ciphertexts.
            val originPwd: String = AesEncryptor.encrypt(binding.passwordOld.text.toString(), key, iv)
            val newPwd: String = AesEncryptor.encrypt(binding.password.text.toString(), key, iv)
            val againPwd: String = AesEncryptor.encrypt(binding.passwordConfirm.text.toString(), key, iv)

            with(viewModel) {
                // The raw field text is read again here, untrimmed, so passwords keep any spaces
                // the user typed.
                changePassword(originPwd, newPwd, againPwd, iv, binding.passwordOld.text.toString(), binding.password.text.toString(), binding.passwordConfirm.text.toString())
            }
        }
    }

    class PasswordObserver(
            private val owner: LifecycleOwner, private val activity: ChangePasswordActivity
    ) : Observer<VTResult<Any>> {

        override fun onChanged(t: VTResult<Any>) {
            if (t == null) return

            val ctx = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            if (ctx != null && ErrorHandler.handleError(ctx, t)) {
                return
            }
            if (t.isSuccess()) {
                // The stored account is cleared before login starts, so nothing stored still holds
                // the old password.
                AuthStore.clearOauthAccount()
                LoginActivity.startLogin(activity)
                // Finishing removes this screen, so going back from login does not return here.
                activity.finish()
            }
        }
    }

    companion object Launcher {
        /**
         * Lets Java code call ChangePasswordActivity.launch(context) without naming the Launcher
         * companion.
         */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java))
        }
    }
}
