/*
 * Shows the last registration step, where the user picks a nickname after giving a phone number
 * and password that arrive in the launching Intent. On confirm, the activity encrypts the phone
 * and password and passes both the encrypted and the plain values to
 * AddRegisterViewModel.addRegister. ResultObserver watches the view model's result and lets
 * ErrorHandler deal with failures. On success it opens HomeActivity and closes this screen. Back
 * navigation goes to the login screen rather than to whatever launched this one.
 */
package com.welrinix.student.ui.user.addregister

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
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.ui.user.login.LoginActivity
import com.welrinix.vanthinkstudent.databinding.ProfileBinding
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class AddRegisterActivity : DataBindingActivity<ProfileBinding>() {

    /**
     * The view model is created lazily on first access, which happens in onCreate through
     * bindAttention.
     */
    private val viewModel by ViewModelLazy(AddRegisterViewModel::class, ActivityViewModelStoreProvider(this), ActivityDefaultFactoryProvider(this))

    override fun getLayoutId(): Int {
        return R.layout.activity_addregister
    }

    /**
     * The login screen is started and this one is finished, so leaving registration always lands
     * on login.
     */
    override fun onBackPressed() {
        LoginActivity.startLogin(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindAttention(viewModel)

        // Because this activity is the lifecycle owner, results are delivered only while it is
        // started.
        viewModel.result.observe(this, ResultObserver(this, this))

        binding.helpText.setOnClickListener {
            RouteNavigator.openRoute(this@AddRegisterActivity, WebUrls.getHelpCenterUrl())
        }

        binding.confirmButton.setOnClickListener {
            // Phone and password are sent encrypted; the IV goes along as "pass"
            val key = AesEncryptor.getSecretKey()
            // A new IV is made on each tap, and both values below are encrypted with it and the
            // same key.
            val iv = AesEncryptor.generateIv()
            // The !! throws if the screen was opened without the "phone" extra, so it must be
            // launched through Launcher.start.
            val phoneEncrypt: String = AesEncryptor.encrypt(intent.getStringExtra("phone")!!, key, iv)
            val pwdEncrypt: String = AesEncryptor.encrypt(intent.getStringExtra("pwd")!!, key, iv)

            with(viewModel) {
                addRegister(binding.nickName.text.toString().trim(), phoneEncrypt, pwdEncrypt, iv, intent.getStringExtra("phone")!!, intent.getStringExtra("pwd")!!)
            }
        }
    }

    class ResultObserver(
        private val owner: LifecycleOwner, private val activity: AddRegisterActivity
    ) : Observer<VTResult<Any>> {

        override fun onChanged(t: VTResult<Any>) {
            if (t == null) return

            // The owner is turned into a Context for ErrorHandler; here the owner is the activity
            // itself, so the Context branch applies.
            val ctx = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            // When ErrorHandler reports that it handled the result, nothing else happens.
            if (ctx != null && ErrorHandler.handleError(ctx, t)) {
                return
            }
            if (t.isSuccess()){
                // An empty search string is passed, so home opens with no search query.
                HomeActivity.startWithSearch(activity,"")
                activity.finish()
            }
        }
    }

    companion object Launcher {
        fun start(context: Context, phone: String, pwd: String) {
            val it = Intent(context, AddRegisterActivity::class.java)
            // These extra keys must match the ones the confirm handler reads.
            it.putExtra("phone", phone)
            it.putExtra("pwd", pwd)
            context.startActivity(it)
        }
    }
}
