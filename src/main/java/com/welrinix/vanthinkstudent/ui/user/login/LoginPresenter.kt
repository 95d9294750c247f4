package com.welrinix.vanthinkstudent.ui.user.login

import android.provider.Settings
import app.account.remote.AccountRepository
import app.ext.viewmodel.Validators
import app.util.AesEncryptor
import com.welrinix.vanthinkstudent.StuApplication
import com.welrinix.vanthinkstudent.base.RxPresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Checks phone and password in screen order, then logs in. Both travel encrypted with a fresh IV,
 * which goes along as "pass"; a successful login is stored by the repository.
 */
class LoginPresenter(private val view: LoginContract.LoginView) : RxPresenter() {

    private val scope = MainScope()

    override fun subscribe() {
    }

    fun login(phone: String, pwd: String) {
        if (!Validators.isPhoneNumber(phone)) {
            view.focusPhoneInput()
            return
        }
        if (!Validators.hasMinLength3(pwd)) {
            view.focusPwdInput()
            return
        }
        val key = AesEncryptor.getSecretKey()
        val iv = AesEncryptor.generateIv()
        val androidId = Settings.Secure.getString(
            StuApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        view.showProgress()
        scope.launch {
            val result = AccountRepository.login(
                AesEncryptor.encrypt(phone, key, iv),
                AesEncryptor.encrypt(pwd, key, iv),
                iv,
                androidId,
                phone,
                pwd
            )
            view.dismissProgress()
            val data = result.data
            if (!result.isSuccess() || data == null) {
                view.showError(result.message ?: "")
            } else if (data.status == 7) {
                // This device is not yet checked for the phone: the SMS code is asked first.
                view.goToSmsLogin(phone, pwd)
            } else if (data.accounts.isEmpty()) {
                // No student account for this phone yet: one is added with the same phone and
                // password.
                view.goToAddRegister(data.phone, data.password)
            } else {
                // One or more accounts open home.
                view.goToHome()
            }
        }
    }

    fun clearPhone() {
        view.clearPhoneInput()
    }

    fun clearPwd() {
        view.clearPwdInput()
    }

    override fun unSubscribe() {
        scope.cancel()
        super.unSubscribe()
    }
}
