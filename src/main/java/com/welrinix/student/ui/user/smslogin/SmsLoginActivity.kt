/*
 * Finishes a login with an SMS or voice code for a phone and password passed in from another
 * screen. The code input's countdown controls when the voice option shows, and both kinds of code
 * request go through the view model. Confirming encrypts the phone, password and code, then asks
 * the view model to log in. The loginResult observer handles errors and, on success, opens either
 * the add-register flow or home and closes this screen.
 */
package com.welrinix.student.ui.user.smslogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.welrinix.student.R
import com.welrinix.student.data.model.account.LoginBean
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.ui.user.addregister.AddRegisterActivity
import com.welrinix.student.ui.user.login.LoginActivity
import com.welrinix.vanthinkstudent.StuApplication
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.GetCodeFormBinding
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import app.base.DataBindingActivity
import app.network.ErrorHandler
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.util.AesEncryptor
import app.util.AppInitializer
import app.util.SharedPrefs

class SmsLoginActivity : DataBindingActivity<GetCodeFormBinding>() {

    /**
     * Resolved lazily on first use through the activity-scoped store and factory providers.
     */
    private val viewModel: SmsLoginViewModel by ViewModelLazy(
        SmsLoginViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )

    companion object {

        // Callers must supply both extras, because onCreate and the confirm handler read "phone"
        // and "pwd" with !!, and a missing extra throws when it is read.
        fun start(context: Context, phone: String, pwd: String) {
            val intent: Intent = Intent(context, SmsLoginActivity::class.java)
            intent.putExtra("phone", phone) //手机号
            intent.putExtra("pwd", pwd)
            context.startActivity(intent)
        }
    }

    /**
     * Surrounding spaces are dropped, so the encrypted code and the plain code sent on confirm
     * both leave them out.
     */
    private fun getTrimmedCode(): String {
        return binding.codeInput.getCode().trim()
    }

    private fun openHome() {
        RouteNavigator.openRoute(this@SmsLoginActivity, WebUrls.getHelpCenterUrl())
    }

    override fun getLayoutId(): Int = R.layout.activity_sms_login

    /**
     * isVoice is false for the countdown's SMS request and true for the voice label.
     */
    private fun checkPhone(phone: String, isVoice: Boolean): Boolean =
        viewModel.getVerifyCode(phone, isVoice)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.phone.text = intent.getStringExtra("phone")
        // The voice label is visible only while the countdown runs: it is shown when the countdown
        // starts and hidden again when it ends.
        binding.codeInput.setTimeStartListener {
            binding.voiceVerify.visibility = View.VISIBLE
        }
        binding.codeInput.setTimeEndListener {
            binding.voiceVerify.visibility = View.GONE
        }
        // Each time the widget calls this intercept, it sends an SMS code request for the passed
        // phone and gets back the negation of getVerifyCode's result.
        binding.codeInput.setTimeIntercept { !checkPhone(intent.getStringExtra("phone")!!, false) }
        binding.passwordLogin.setOnClickListener(View.OnClickListener { LoginActivity.Companion.startLogin(this@SmsLoginActivity) })//点击密码登录
        binding.help.setOnClickListener(View.OnClickListener { openHome() })
        viewModel.loginResult.observe(this, Observer { loginBeanVTResult ->
            if (loginBeanVTResult != null) {
                // Resolve a context from the observing owner before handling errors
                val owner: LifecycleOwner = this
                var context: Context? = null
                if (owner is Context) {
                    context = owner
                } else if (owner is Fragment) {
                    context = owner.context
                }
                // The owner is this activity, so a context is always found; the success path runs
                // only when handleError returns false and the result reports success.
                if ((context == null || !ErrorHandler.handleError(context, loginBeanVTResult)) && loginBeanVTResult.isSuccess()) {
                    // -1 is the default when the key is absent, so a missing status never triggers
                    // the initializer here.
                    if (SharedPrefs.getInfoPrefs().getInt("show_privacy_policy_status", -1) == 0 &&
                        AuthStore.getToken() == "") {
                        AppInitializer.init(StuApplication.getInstance())
                    }
                    // data is read with !!, which relies on a successful result always carrying a
                    // LoginBean.
                    val loginBean: LoginBean = loginBeanVTResult.data!!
                    // No accounts sends the user to the add-register flow, and one or more opens
                    // home.
                    if (loginBean.accounts.isEmpty()) {
                        AddRegisterActivity.start(this, loginBean.phone, loginBean.password)
                        finish()
                    } else {
                        HomeActivity.startWithSearch(this, "")
                        finish()
                    }
                }
            }
        })
        val ss: SpannableString = SpannableString("语音验证码")
        // The span covers the whole label, so tapping anywhere on it requests a voice code instead
        // of an SMS.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                checkPhone(intent.getStringExtra("phone")!!, true)
            }
        }, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.voiceVerify.append(ss)
        // LinkMovementMethod makes the ClickableSpan respond to taps.
        binding.voiceVerify.movementMethod = LinkMovementMethod.getInstance()
        binding.voiceVerify.isLongClickable = false //长按剪切板
        binding.confirm.setOnClickListener(View.OnClickListener {
            // All three fields share one key and one iv, and the iv is passed to login along with
            // the encrypted values.
            val key: String = AesEncryptor.getSecretKey()
            val iv: String = AesEncryptor.generateIv()
            val phone = AesEncryptor.encrypt(intent.getStringExtra("phone")!!, key, iv)
            val pwd = AesEncryptor.encrypt(intent.getStringExtra("pwd")!!, key, iv)
            val code = AesEncryptor.encrypt(getTrimmedCode(), key, iv)
            val deviceId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            // The encrypted phone, password and code come first, followed by the raw phone, the
            // raw password and the trimmed code.
            viewModel.login(phone, pwd, code, deviceId, iv,
                intent.getStringExtra("phone")!!, intent.getStringExtra("pwd")!!, getTrimmedCode())
        })
    }
}
