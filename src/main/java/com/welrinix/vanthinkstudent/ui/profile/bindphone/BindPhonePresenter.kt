package com.welrinix.vanthinkstudent.ui.profile.bindphone

import android.os.CountDownTimer
import app.account.remote.AccountRepository
import app.ext.viewmodel.Validators
import app.util.AesEncryptor
import com.welrinix.vanthinkstudent.base.RxPresenter
import com.welrinix.vanthinkstudent.d.AuthStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Sends the verification code to the new phone and binds it to the account. The phone, code and
 * the stored password travel encrypted with a fresh IV, which goes along as "pass".
 */
class BindPhonePresenter(private val view: BindPhoneContract.View) : RxPresenter() {

    private val scope = MainScope()
    private var countDown: CountDownTimer? = null

    override fun subscribe() {
    }

    /**
     * type 0 sends the code as a text message, 1 as a voice call.
     */
    fun sendVerifyCode(phone: String, type: Int) {
        if (!Validators.isPhoneNumber(phone)) {
            view.focusPhoneInput()
            return
        }
        val key = AesEncryptor.getSecretKey()
        val iv = AesEncryptor.generateIv()
        scope.launch {
            val result = AccountRepository.sendChangePhoneCaptcha(AesEncryptor.encrypt(phone, key, iv), type, iv)
            if (result.isSuccess()) {
                view.disableSendCode()
                startCountDown()
            } else {
                view.showMessage(result.message ?: "")
            }
        }
    }

    fun bindPhone(phone: String, code: String) {
        if (!Validators.isPhoneNumber(phone)) {
            view.focusPhoneInput()
            return
        }
        if (!Validators.isSixDigits(code)) {
            view.focusCodeInput()
            return
        }
        // The password was confirmed on the personal info screen before this one opened.
        val password = AuthStore.getOauthAccount()?.password ?: ""
        val key = AesEncryptor.getSecretKey()
        val iv = AesEncryptor.generateIv()
        scope.launch {
            // On success the stored account takes the new phone.
            val result = AccountRepository.changePhone(
                AesEncryptor.encrypt(password, key, iv),
                AesEncryptor.encrypt(phone, key, iv),
                AesEncryptor.encrypt(code, key, iv),
                iv,
                phone
            )
            if (result.isSuccess()) {
                view.showMessage("绑定成功")
            } else {
                view.showPhoneBindError()
            }
        }
    }

    /**
     * The next code may be sent after 60 seconds.
     */
    private fun startCountDown() {
        stopCountDown()
        countDown = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                view.showCountDown(millisUntilFinished)
            }

            override fun onFinish() {
                view.showResendCode()
            }
        }.start()
    }

    fun stopCountDown() {
        countDown?.cancel()
        countDown = null
    }

    override fun unSubscribe() {
        scope.cancel()
        super.unSubscribe()
    }
}
