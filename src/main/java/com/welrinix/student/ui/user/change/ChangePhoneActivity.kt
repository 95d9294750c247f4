/*
 * Screen for changing the account's bound phone number with a verification code and the account
 * password. It shows the current number masked and requests text or voice codes through
 * ChangePhoneViewModel. On submit it sends phone, code and password encrypted with AesEncryptor
 * under an IV generated for that action, together with the plain trimmed values. Two observers
 * watch the view model's LiveData: one handles the code-request result, and the other closes the
 * screen when the submission succeeds.
 */
package com.welrinix.student.ui.user.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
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
import com.welrinix.vanthinkstudent.databinding.LoginCodeBinding
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

/**
 *desc  :修改手机号
 */
class ChangePhoneActivity : DataBindingActivity<LoginCodeBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePhoneActivity::class.java))
        }
    }

    /**
     * The view model lives in the activity's ViewModelStore, so it is created on first use and
     * kept across configuration changes.
     */
    private val viewModel by ViewModelLazy(
        ChangePhoneViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    override fun getLayoutId(): Int =
        R.layout.activity_change_phone

    /**
     * These getters read the fields again on each access, so every action uses the current input,
     * trimmed.
     */
    private val readCode get() = binding.verifyCode.getCode().trim()

    private val readPassword get() = binding.userPwd.text.toString().trim()

    private val readPhone get() = binding.userPhone.text.toString().trim()

    private fun requestCode(phone: String, originPhone: String, isVoice: Boolean, iv: String): Boolean {
        return viewModel.getVerifyCode(phone, originPhone, isVoice, iv)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Indices 3 to 6 become four asterisks, so 13812345678 shows as 138****5678. A missing
        // account makes !! throw, and a number shorter than three characters makes replace throw.
        val phone = StringBuilder(AuthStore.getOauthAccount()!!.phone).replace(3, 7, "****")
        binding.currentPhone.append(phone.toString())

        bindAttention(viewModel)
        viewModel.verifyCodeResult.observe(this, ResponseObserver(this, this))
        viewModel.submitResult.observe(this, FinishObserver(this, this))

        binding.help.setOnClickListener {
            RouteNavigator.openRoute(this, WebUrls.getHelpCenterUrl())
        }

        // The voice-code link is visible only between the countdown's start and end callbacks.
        binding.verifyCode.setTimeStartListener {
            binding.voiceVerify.visibility = View.VISIBLE
        }
        binding.verifyCode.setTimeEndListener {
            binding.voiceVerify.visibility = View.GONE
        }
        // The phone is encrypted with a new IV for each press. The widget receives the negation of
        // what getVerifyCode returns.
        binding.verifyCode.setTimeIntercept {
            val key = AesEncryptor.getSecretKey()
            val iv = AesEncryptor.generateIv()
            val encryptedPhone = AesEncryptor.encrypt(readPhone, key, iv)
            !requestCode(encryptedPhone, readPhone, false, iv)
        }
        // The whole label is one ClickableSpan. LinkMovementMethod lets the span receive taps, and
        // long clicks are turned off. Here the request's return value is ignored.
        val spannedMessage = SpannableString("语音验证码")
        spannedMessage.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val key = AesEncryptor.getSecretKey()
                val iv = AesEncryptor.generateIv()
                val encryptedPhone = AesEncryptor.encrypt(readPhone, key, iv)
                requestCode(encryptedPhone, readPhone, true, iv)
            }
        }, 0, spannedMessage.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.voiceVerify.append(spannedMessage)
        binding.voiceVerify.movementMethod = LinkMovementMethod.getInstance()
        binding.voiceVerify.isLongClickable = false

        // Phone, code and password share one key and one IV, and that IV is sent with them so the
        // three can be decrypted together.
        binding.submit.setOnClickListener {
            val key = AesEncryptor.getSecretKey()
            val iv = AesEncryptor.generateIv()
            val encryptedPhone = AesEncryptor.encrypt(readPhone, key, iv)
            val code = AesEncryptor.encrypt(readCode, key, iv)
            val password = AesEncryptor.encrypt(readPassword, key, iv)
            viewModel.confirm(encryptedPhone, code, password, iv,readPhone, readCode, readPassword)
        }
    }

    /**
     * Reacts to the verification-code request result, using mActivity to reach the code widget and
     * navigation.
     */
    class ResponseObserver<T : VTResult<*>> internal constructor(
        private val mOwner: LifecycleOwner,
        private val mActivity: ChangePhoneActivity
    ) : Observer<T> {

        override fun onChanged(t: T) {
            if (t == null) {
                return
            }
            var context: Context? = null
            // The context comes from the owner when it is a Context, or from a Fragment's context.
            // With no context, ErrorHandler is skipped.
            if (mOwner is Context) {
                context = mOwner
            } else if (mOwner is Fragment) {
                context = mOwner.context
            }
            if (context != null) {
                // When ErrorHandler reports that it handled the result, nothing further happens.
                if (ErrorHandler.handleError(context, t)) {
                    return
                }
            }
            if (t.isError()) {
                val code = t.code
                // Error code 151 leaves the screen through onBackPressed. Any other error calls
                // reset on the code widget. Non-error results change nothing.
                if (code != null && code == 151) {
                    mActivity.onBackPressed()
                    return
                }
                mActivity.binding.verifyCode.reset()
            }
        }
    }

    /**
     * 绑定数据结果监听
     */
    class FinishObserver<T : VTResult<*>> internal constructor(
        private val mOwner: LifecycleOwner,
        private val mActivity: ChangePhoneActivity
    ) : Observer<T> {

        /**
         * Applies the same ErrorHandler step as ResponseObserver, then finishes the activity only
         * on success. Errors that ErrorHandler does not handle leave the screen open.
         */
        override fun onChanged(t: T) {
            if (t == null) {
                return
            }
            var context: Context? = null
            if (mOwner is Context) {
                context = mOwner
            } else if (mOwner is Fragment) {
                context = mOwner.context
            }
            if (context != null) {
                if (ErrorHandler.handleError(context, t)) {
                    return
                }
            }
            if (t.isSuccess()) {
                mActivity.finish()
            }
        }
    }
}
