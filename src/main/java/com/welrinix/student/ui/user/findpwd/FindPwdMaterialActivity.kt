/*
 * Second step of password recovery: takes the phone and code that FindPwdCaptchaActivity passes as
 * extras, reads a new password and its confirmation, and asks FindPwdMaterialViewModel to reset
 * the password. On each tap every field is AES-encrypted with one key and a fresh IV. The
 * plaintext passwords and the IV are passed along as well. MaterialResetObserver watches the
 * result and opens the login screen on success.
 */
package com.welrinix.student.ui.user.findpwd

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
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.PasswordFormBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class FindPwdMaterialActivity : DataBindingActivity<PasswordFormBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_find_pwd_material
    private val viewModel: FindPwdMaterialViewModel by ViewModelLazy(
        FindPwdMaterialViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindAttention(viewModel)
        viewModel.result.observe(this, MaterialResetObserver(this, this))
        binding.helpText.setOnClickListener {
            RouteNavigator.openRoute(this, WebUrls.getHelpCenterUrl())
        }
        // A new IV is generated on each tap, and the same key and IV encrypt all four values. The
        // IV is passed after the ciphertexts, followed by the plaintext passwords.
        binding.confirmButton.setOnClickListener {
            val secretKey = AesEncryptor.instance.getSecretKey()
            val ivKey = AesEncryptor.instance.generateIv()
            // The !! throws if the activity was started without the phone or code extras, so it
            // must be opened through start().
            val originPhone = intent.getStringExtra("phone")!!
            val phone = AesEncryptor.instance.encrypt(originPhone, secretKey, ivKey)
            val originVerifyCode = intent.getStringExtra("code")!!
            val verifyCode = AesEncryptor.instance.encrypt(originVerifyCode, secretKey, ivKey)
            // The passwords are not trimmed, unlike the phone and code on the previous screen.
            val originPassword = binding.password.text.toString()
            val password = AesEncryptor.instance.encrypt(originPassword, secretKey, ivKey)
            val originPasswordConfirm = binding.passwordConfirm.text.toString()
            val passwordConfirm = AesEncryptor.instance.encrypt(originPasswordConfirm, secretKey, ivKey)
            viewModel.resetPassword(phone, password, passwordConfirm, verifyCode, ivKey, originPassword, originPasswordConfirm)
        }
    }

    class MaterialResetObserver<T : VTResult<*>>(val owner: LifecycleOwner, val activity: FindPwdMaterialActivity) : Observer<T> {
        override fun onChanged(t: T) {
            t?.let {
                var context: Context? = null
                if (owner is Context) {
                    context = owner
                } else if (owner is Fragment) {
                    context = owner.context
                }
                // If ErrorHandler handles the result, nothing else runs for that emission.
                context?.let {
                    if (ErrorHandler.handleError(it, t))
                        return
                }
                if (t.isSuccess()) {
                    // Starts login on success; this activity is not finished here.
                    LoginActivity.startLogin(activity)
                }

            }

        }
    }

    companion object FindPwdMaterialLauncher {
        /**
         * Stores the plaintext phone and code under the keys that the confirm handler in onCreate
         * reads back.
         */
        fun start(context: Context, phone: String, code: String) {
            val i = Intent(context, FindPwdMaterialActivity::class.java)
            i.putExtra("phone", phone)
            i.putExtra("code", code)
            context.startActivity(i)
        }
    }
}
