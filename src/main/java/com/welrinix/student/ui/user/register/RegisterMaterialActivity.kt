/*
 * Collects the second registration step (nickname, password and confirmation) and submits it with
 * the phone and code carried over as intent extras from the captcha screen. Each submit encrypts
 * the secret fields under one key and a new IV. MaterialObserver handles registerResult and opens
 * home on success.
 */
package com.welrinix.student.ui.user.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.bindAttention
import app.util.AesEncryptor
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.LoginFormBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class RegisterMaterialActivity : DataBindingActivity<LoginFormBinding>() {

    companion object {

        /**
         * Both starters must supply phone and code, because the submit handler reads them back
         * with !!, which throws if either is missing.
         */
        fun start(context: Context, phone: String, code: String) {
            context.startActivity(Intent(context, RegisterMaterialActivity::class.java).apply {
                putExtra("phone", phone)
                putExtra("code", code)
            })
        }
        fun startCancel(context: Context, phone: String, code: String) {
            context.startActivity(Intent(context, RegisterMaterialActivity::class.java).apply {
                putExtra("phone", phone)
                putExtra("code", code)
                putExtra("cancel", "true")
            })
        }
    }

    private val viewModel: RegisterMaterialViewModel by ViewModelLazy(
        RegisterMaterialViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_register_material
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindAttention(viewModel)

        viewModel.registerResult.observe(this, MaterialObserver(this, this))
        binding.tvTitle.setOnClickListener {
            RouteNavigator.openRoute(this@RegisterMaterialActivity, WebUrls.getHelpCenterUrl())
        }
        binding.tvSubmit.setOnClickListener {
            // A new IV is made on every tap, all four values are encrypted with it, and the IV is
            // then passed to register. The nickname is sent unencrypted, and the password and its
            // confirmation are not compared in this activity.
            val key = AesEncryptor.instance.getSecretKey()
            val iv = AesEncryptor.instance.generateIv()
            val encodePhone = AesEncryptor.instance.encrypt(intent.getStringExtra("phone")!!, key, iv)
            val encodePwd = AesEncryptor.instance.encrypt(binding.password.text.toString(), key, iv)
            val encodeRpwd = AesEncryptor.instance.encrypt(binding.passwordConfirm.text.toString(), key, iv)
            val encodeVcCode = AesEncryptor.instance.encrypt(intent.getStringExtra("code")!!, key, iv)
            // Along with the encrypted fields, the plain phone and passwords are passed as the last
            // three arguments.
            viewModel.register(encodePhone, binding.nickName.text.toString(),encodePwd,encodeRpwd,encodeVcCode,iv,intent.getStringExtra("phone")!!,binding.password.text.toString(),binding.passwordConfirm.text.toString())

        }
    }
}
