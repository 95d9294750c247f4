/*
 * Drives the first step of password recovery: the user enters a phone number, requests a captcha
 * (voice or not), and submits the phone and code to FindPwdCaptchaViewModel. Before each request
 * the plaintext is AES-encrypted with a fresh IV from AesEncryptor. The view model receives the
 * ciphertext, the plaintext and the IV. Two observers react to the view model's LiveData: a failed
 * code request resets the countdown view, and a successful confirmation opens
 * FindPwdMaterialActivity with the plaintext phone and code and closes this screen.
 */
package com.welrinix.student.ui.user.findpwd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.welrinix.student.ui.user.login.LoginActivity
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.ActivityFindPwdCaptchaBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

class FindPwdCaptchaActivity : DataBindingActivity<ActivityFindPwdCaptchaBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_find_pwd_captcha
    private val viewModel: FindPwdCaptchaViewModel by ViewModelLazy(
        FindPwdCaptchaViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    /**
     * Read from the input views on every access, so each use gets the current text with
     * surrounding spaces trimmed.
     */
    private val trimmedPhone: String
        get() = binding.userPhone.text.toString().trim()
    private val trimmedCode: String
        get() = binding.getCodeView.getCode().trim()

    /**
     * Back always goes to the login screen and finishes this activity instead of doing the default
     * back navigation.
     */
    override fun onBackPressed() {
        LoginActivity.startLogin(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindAttention(viewModel)
        viewModel.codeResult.observe(this, CaptchaResetObserver(this, this))
        viewModel.confirmResult.observe(this, CaptchaSuccessObserver(this, this))
        binding.titleView.setOnClickListener {
            RouteNavigator.openRoute(this, WebUrls.getHelpCenterUrl())
        }

        // The voice-captcha link is visible only while the countdown runs: it is shown when the
        // countdown starts and hidden when it ends.
        binding.getCodeView.setTimeStartListener {
            binding.voiceVerify.visibility = View.VISIBLE
        }
        binding.getCodeView.setTimeEndListener {
            binding.voiceVerify.visibility = View.GONE
        }
        // Hook for the countdown button. It sends a non-voice request and returns the negation of
        // getVerifyCode, so it yields true when the view model rejects the input and false once
        // the request is launched.
        binding.getCodeView.setTimeIntercept {
            val secretKey = AesEncryptor.instance.getSecretKey()
            val ivKey = AesEncryptor.instance.generateIv()
            val originString = trimmedPhone
            val encryptedPhone = AesEncryptor.instance.encrypt(originString, secretKey, ivKey)
            !sendVoiceCode(encryptedPhone, trimmedPhone, false, ivKey)
        }
        // The whole label is one clickable span that requests a voice captcha. The
        // LinkMovementMethod set below is what lets the span receive taps.
        val spannable = SpannableString("语音验证码").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val secretKey = AesEncryptor.instance.getSecretKey()
                    val ivKey = AesEncryptor.instance.generateIv()
                    val originString = trimmedPhone
                    val encryptedPhone = AesEncryptor.instance.encrypt(originString, secretKey, ivKey)
                    sendVoiceCode(encryptedPhone, trimmedPhone, true, ivKey)
                }
            }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.voiceVerify.append(spannable)
        binding.voiceVerify.movementMethod = LinkMovementMethod.getInstance()
        binding.voiceVerify.isLongClickable = false
        // Phone and code are encrypted with the same key and one new IV. Then the ciphertexts, the
        // trimmed plaintexts and the IV are passed to confirm.
        binding.cornerTextView.setOnClickListener {
            val secretKey = AesEncryptor.instance.getSecretKey()
            val ivKey = AesEncryptor.instance.generateIv()
            val originString = trimmedPhone
            val encryptedPhone = AesEncryptor.instance.encrypt(originString, secretKey, ivKey)
            val originCode = trimmedCode
            val code = AesEncryptor.instance.encrypt(originCode, secretKey, ivKey)
            viewModel.confirm(encryptedPhone, trimmedPhone, code, trimmedCode, ivKey)
        }
    }

    private fun sendVoiceCode(phone: String, originPhone: String, isVoice: Boolean, pass: String): Boolean {
        return viewModel.getVerifyCode(phone, originPhone, isVoice, pass)
    }

    /**
     * Accepts any VTResult. The owner is used only to find a Context for ErrorHandler; here that
     * is the activity itself, because both arguments are this.
     */
    class CaptchaResetObserver<T : VTResult<*>>(val owner: LifecycleOwner, val activity: FindPwdCaptchaActivity) : Observer<T> {
        override fun onChanged(t: T) {
            t?.let {
                var context: Context? = null
                if (owner is Context) {
                    context = owner
                } else if (owner is Fragment) {
                    context = owner.context
                }
                context?.let {
                    // When ErrorHandler reports the result as handled, the observer returns early
                    // and the countdown is not reset.
                    if (ErrorHandler.handleError(it, t))
                        return
                }
                if (t.isError()) {
                    activity.binding.getCodeView.reset()
                }

            }

        }
    }

    class CaptchaSuccessObserver<T : VTResult<*>>(val owner: LifecycleOwner, val activity: FindPwdCaptchaActivity) : Observer<T> {
        override fun onChanged(t: T) {
            t?.let {
                var context: Context? = null
                if (owner is Context) {
                    context = owner
                } else if (owner is Fragment) {
                    context = owner.context
                }
                context?.let {
                    if (ErrorHandler.handleError(it, t))
                        return
                }
                // Phone and code are read again from the views at this moment and passed in
                // plaintext as extras to the next step.
                if (t.isSuccess()) {
                    FindPwdMaterialActivity.start(
                        activity,
                        activity.trimmedPhone,
                        activity.trimmedCode
                    )
                    activity.finish()
                }

            }

        }
    }

    /**
     * Launches the screen with no extras.
     */
    companion object FindPwdCaptchaLauncher {
        fun start(context: Context) {
            val i = Intent(context, FindPwdCaptchaActivity::class.java)
            context.startActivity(i)
        }
    }
}
