/*
 * Hosts the first registration step: phone entry, a text or voice code request, and code
 * submission, all gated by the agreement toggle. Phone and code are encrypted with a new IV per
 * request before they reach RegisterCaptchaViewModel. Its verifyCode and confirmResult LiveData
 * feed CaptchaErrorObserver and CaptchaSuccessObserver. Those observers call back into this
 * activity through the companion accessors because readPhone and readCode are private.
 */
package com.welrinix.student.ui.user.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.base.DataBindingActivity
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.Validators
import app.ext.viewmodel.bindAttention
import app.util.AesEncryptor
import app.util.PolicySpanHelper
import com.welrinix.student.R
import com.welrinix.student.ui.user.login.LoginActivity
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.GetCodeBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import com.welrinix.vanthinkstudent.utils.ShakeAnimator

class RegisterCaptchaActivity : DataBindingActivity<GetCodeBinding>() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterCaptchaActivity::class.java))
        }

        /**
         * The cancel extra is stored as the string "true", not as a boolean.
         */
        fun startCancel(context: Context) {
            context.startActivity(Intent(context, RegisterCaptchaActivity::class.java).apply {
                putExtra("cancel", "true")
            })
        }

        fun bindingOf(activity: RegisterCaptchaActivity): GetCodeBinding = activity.binding

        fun readPhoneFrom(activity: RegisterCaptchaActivity): String = activity.readPhone()

        fun readCodeFrom(activity: RegisterCaptchaActivity): String = activity.readCode()
    }

    private val viewModel: RegisterCaptchaViewModel by ViewModelLazy(
        RegisterCaptchaViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_register_captcha
    }

    /**
     * Back always opens the login screen instead of the previous activity. CaptchaErrorObserver
     * also calls this method for error code 151.
     */
    override fun onBackPressed() {
        LoginActivity.startLogin(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindAttention(viewModel)

        viewModel.verifyCode.observe(this, CaptchaErrorObserver(this, this))
        viewModel.confirmResult.observe(this, CaptchaSuccessObserver(this, this))

        binding.titleText.setOnClickListener {
            RouteNavigator.openRoute(this@RegisterCaptchaActivity, WebUrls.getHelpCenterUrl())
        }
        // The voice-code link is visible only between the code view's time-start and time-end
        // callbacks.
        binding.getCodeView.setTimeStartListener {
            binding.voiceVerify.visibility = View.VISIBLE
        }
        binding.getCodeView.setTimeEndListener {
            binding.voiceVerify.visibility = View.GONE
        }
        // The lambda yields true exactly when requestCode returned false, for example on an
        // invalid phone or an unticked agreement.
        binding.getCodeView.setTimeIntercept {
            !requestCode(readPhone(), false)
        }

        // The span covers the whole text, so a tap anywhere on it requests a voice code. The
        // Boolean that requestCode returns is ignored here. LinkMovementMethod is what lets the
        // ClickableSpan receive taps.
        val builder = SpannableString("语音验证码")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                requestCode(readPhone(), true)
            }
        }, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.voiceVerify.append(builder)
        binding.voiceVerify.movementMethod = LinkMovementMethod.getInstance()
        binding.voiceVerify.isLongClickable = false

        binding.cornerText.setOnClickListener {

            submit()
        }

        //如果用户关闭了协议也不能注册
        binding.rootLayout.setOnClickListener {
            // The selected state of hintImg is the agreement flag that submit and requestCode
            // check. Tapping the root layout toggles it.
            binding.hintImg.isSelected = !binding.hintImg.isSelected
        }
        PolicySpanHelper.setAgreementText(binding.hint)
    }

    private fun readCode(): String {
        return binding.getCodeView.getCode().trim()
    }

    private fun readPhone(): String {
        return binding.userPhone.text.toString().trim()
    }

    /**
     * Checks the phone first, then the six-digit code, each with its own toast on failure.
     * Encryption runs before the agreement check, so with the box unticked nothing is sent.
     */
    private fun submit() {
        val phone = readPhone()
        val code = readCode()

        if (!Validators.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_error)
            return
        }

        if (!Validators.isSixDigits(code)) {
            showToastRes(R.string.code_error)
            return
        }
        val key = AesEncryptor.instance.getSecretKey()
        val iv = AesEncryptor.instance.generateIv()
        // Phone and code share one key and IV, and that IV is passed to confirm together with both
        // ciphertexts.
        val encodePhone = AesEncryptor.instance.encrypt(phone, key, iv)
        val encodeVcCode = AesEncryptor.instance.encrypt(code, key, iv)
        if (binding.hintImg.isSelected){
            viewModel.confirm(encodePhone,encodeVcCode,iv)
        }else{
            showToast("同意用户隐私协议才可以继续注册哦")
            ShakeAnimator.shake(binding.rootLayout)
        }
    }

    /**
     * Returns true only when the phone is valid, the agreement is ticked and requestVerifyCode
     * returns true. isVoice is true only when the request comes from the voice-code link.
     */
    private fun requestCode(phone: String, isVoice: Boolean) : Boolean {
        if (!Validators.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_error)
            return false
        }
        val key = AesEncryptor.instance.getSecretKey()
        val iv = AesEncryptor.instance.generateIv()
        if (!binding.hintImg.isSelected){
            showToast("同意用户隐私协议才可以继续注册哦")
            ShakeAnimator.shake(binding.rootLayout)
            return false
        }else{
            val encodePhone = AesEncryptor.instance.encrypt(phone, key, iv)
            return viewModel.requestVerifyCode(encodePhone, isVoice,iv)
        }
    }

}
