/*
 * Password login screen. Submitting trims the phone and password fields, encrypts both with
 * AesEncryptor's key and a fresh IV, validates the plain values, requires the agreement toggle,
 * then passes ciphertexts, IV, ANDROID_ID and plain values to LoginViewModel.login.
 * LoginResultObserver watches loginState and routes the result: ErrorHandler first, then SMS
 * verification, account registration or home. Other buttons open help, registration and password
 * reset. finish() and the companion starters suppress transition animations.
 */
package com.welrinix.student.ui.user.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.base.DataBindingActivity
import app.ext.viewmodel.Validators
import app.ext.viewmodel.bindAttention
import app.network.ErrorHandler
import app.network.VTResult
import app.util.AesEncryptor
import app.util.AppInitializer
import app.util.PolicySpanHelper
import app.util.SharedPrefs
import com.welrinix.student.R
import com.welrinix.student.data.model.account.LoginBean
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.ui.user.addregister.AddRegisterActivity
import com.welrinix.student.ui.user.findpwd.FindPwdCaptchaActivity
import com.welrinix.student.ui.user.register.RegisterCaptchaActivity
import com.welrinix.student.ui.user.smslogin.SmsLoginActivity
import com.welrinix.vanthinkstudent.StuApplication
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.databinding.LoginBindingBase
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import com.welrinix.vanthinkstudent.utils.ShakeAnimator

class LoginActivity : DataBindingActivity<LoginBindingBase>() {
    /**
     * viewModels scopes the view model to this activity, so it survives configuration changes.
     */
    private val viewModel by viewModels<LoginViewModel>()

    private fun openHome() {
        HomeActivity.startWithSearch(this@LoginActivity, "")
        // Login is removed from the back stack, so Back from home does not return here.
        finish()
    }

    override fun getLayoutId() = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindAttention(viewModel)

        binding.apply {
            helpButton.setOnClickListener {
                openHelpCenter()
            }
            registerButton.setOnClickListener {
                openRegister()
            }
            forgotPwdButton.setOnClickListener {
                openFindPwd()
            }
            // The listener returns handleEditorAction's result, so only Done is consumed and other
            // actions keep default keyboard handling.
            userPwd.setOnEditorActionListener { _, actionId, _ ->
                handleEditorAction(actionId)
            }
            loginButton.setOnClickListener {
                submitLogin()
            }
            agreeLayout.setOnClickListener {
                // The selected state of hintImg is the agreement flag that submitLogin checks;
                // tapping anywhere in the row toggles it.
                hintImg.isSelected = !hintImg.isSelected
            }
            PolicySpanHelper.setAgreementText(hint)
        }
        // The activity is passed both as lifecycle owner, from which the observer derives its
        // Context, and as the target for navigation.
        viewModel.loginState.observe(this, LoginResultObserver(this, this))
    }

    private fun openFindPwd() {
        FindPwdCaptchaActivity.start(this@LoginActivity)
        finish()
    }

    /** 打开帮助中心 */
    private fun openHelpCenter() {
        RouteNavigator.openRoute(this, WebUrls.getHelpCenterUrl())
    }

    /** 注册的点击事件，跳转到注册页面 */
    private fun openRegister() {
        // The stored int defaults to -1, so a missing key takes the start() branch; only an
        // explicit 0 uses startCancel.
        if (SharedPrefs.getInfoPrefs().getInt("show_privacy_policy_status", -1) == 0) {
            RegisterCaptchaActivity.startCancel(this@LoginActivity)
        } else {
            RegisterCaptchaActivity.start(this@LoginActivity)
        }
    }

    /** 处理编辑框的输入事件 */
    private fun handleEditorAction(actionId: Int): Boolean {
        // Returning true consumes the Done action; any other action returns false.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitLogin()
            return true
        }
        return false
    }

    /** 处理提交逻辑，将用户输入的信息提交给后台 */
    private fun submitLogin() {
        val secretKey: String = AesEncryptor.instance.getSecretKey()
        // A new IV is made on every submit; the same key and IV encrypt both fields, and the IV is
        // passed to login with the ciphertexts.
        val iv: String = AesEncryptor.instance.generateIv()

        val userPhone = binding.userPhone.text.toString().trim()
        val userPwd = binding.userPwd.text.toString().trim()

        // 加密用户名和密码
        val encryptedPhone = AesEncryptor.instance.encrypt(userPhone, secretKey, iv)
        val encryptedPwd = AesEncryptor.instance.encrypt(userPwd, secretKey, iv)

        // Checks run on the plain trimmed values; on failure the ciphertexts are discarded.
        if (!Validators.isPhoneNumber(userPhone)) {
            showToastRes(R.string.phone_error)
            return
        }
        if (!Validators.hasMinLength3(userPwd)) {
            showToastRes(R.string.password_error)
            return
        }
        if (binding.hintImg.isSelected) {
            // ANDROID_ID is read only after the agreement is accepted and is sent as the device
            // identifier.
            val deviceIdentifier = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )

            viewModel.login(encryptedPhone, encryptedPwd, iv, deviceIdentifier, userPhone, userPwd)
        } else {
            showToast("请先阅读并同意协议")
            // The shake draws the eye to the unchecked agreement row.
            ShakeAnimator.shake(binding.agreeLayout)
        }
    }

    override fun finish() {
        super.finish()
        // Zero animations apply to every finish path, including openHome, openFindPwd and
        // navigateAddRegister.
        overridePendingTransition(0, 0)
    }

    class LoginResultObserver(private val owner: LifecycleOwner, private val activity: LoginActivity) : Observer<VTResult<LoginBean>> {
        override fun onChanged(result: VTResult<LoginBean>) {
            if (result == null) {
                return
            }
            var context: Context? = null
            // Context is the owner itself when it is one, else a Fragment's context; with no
            // context the ErrorHandler step is skipped.
            if (owner is Context) {
                context = owner
            } else {
                if (owner is Fragment) {
                    context = (owner as Fragment).context
                }
            }
            // When ErrorHandler reports the result as handled, no navigation happens.
            if (context != null && ErrorHandler.handleError(context, result)) {
                return
            }
            if (!result.isSuccess()) {
                return
            }
            // With privacy status 0 and a token equal to the empty string, app initialization runs
            // before any navigation.
            if (SharedPrefs.getInfoPrefs().getInt("show_privacy_policy_status", -1) == 0 && AuthStore.getToken() == "") {
                AppInitializer.init(StuApplication.getInstance())
            }
            // A successful result is assumed to carry data.
            val data = result.data!!
            // 手机号未校验过(status=7)则跳转短信验证码校验页面
            if (data.status == 7) {
                // Login is not finished on this path, so it stays beneath the SMS screen.
                SmsLoginActivity.start(activity, activity.binding.userPhone.text.toString(), activity.binding.userPwd.text.toString())
            } else {
                //自动注册，无账户的 跳转授权账户注册/密码输入页面
                if (data.accounts.isEmpty()) {
                    // Phone and password come from the response data, not from the input fields.
                    activity.navigateAddRegister(data.phone, data.password)
                }
                // One or more accounts open home.
                else {
                    activity.openHome()
                }
            }
        }

    }

    private fun navigateAddRegister(phoneNum: String, password: String) {
        AddRegisterActivity.start(this@LoginActivity, phoneNum, password)
        finish()
    }

    companion object {
        /** 启动登录页并清空原有任务栈 */
        @JvmStatic
        fun startLogin(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK drops every activity already in the task, leaving login
            // alone; NEW_TASK also lets a non-Activity context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // Only an Activity can override its transition, so other contexts keep the default
            // animation.
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }

        /** 携带 cancel 标记启动登录页并清空原有任务栈 */
        fun startWithCancel(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("cancel", "true")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }
}
