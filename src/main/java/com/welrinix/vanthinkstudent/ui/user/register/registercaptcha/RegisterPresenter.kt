package com.welrinix.vanthinkstudent.ui.user.register.registercaptcha

import android.os.CountDownTimer
import app.account.remote.AccountRepository
import app.ext.viewmodel.Validators
import app.util.AesEncryptor
import com.welrinix.vanthinkstudent.base.RxPresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Sends the registration code to the phone and checks it. Phone and code travel encrypted with a
 * fresh IV, which goes along as "pass"; the material step gets them in plain text.
 */
class RegisterPresenter(private val view: PaperView.RegisterView) : RxPresenter() {

    private val scope = MainScope()
    private var countDown: CountDownTimer? = null

    override fun subscribe() {
    }

    /**
     * type 0 sends the code as a text message, 1 as a voice call.
     */
    fun sendCaptcha(phone: String, type: Int) {
        if (!Validators.isPhoneNumber(phone)) {
            view.focusPhoneInput()
            return
        }
        val key = AesEncryptor.getSecretKey()
        val iv = AesEncryptor.generateIv()
        view.showProgress()
        scope.launch {
            val result = AccountRepository.sendRegisterCaptcha(AesEncryptor.encrypt(phone, key, iv), type, iv)
            view.dismissProgress()
            if (result.isSuccess()) {
                startCountDown()
            } else {
                view.showMessage(result.message ?: "")
            }
        }
    }

    fun checkCaptcha(phone: String, code: String) {
        if (!Validators.isPhoneNumber(phone)) {
            view.focusPhoneInput()
            return
        }
        if (!Validators.isSixDigits(code)) {
            view.focusCodeInput()
            return
        }
        val key = AesEncryptor.getSecretKey()
        val iv = AesEncryptor.generateIv()
        view.showProgress()
        scope.launch {
            val result = AccountRepository.checkRegisterCaptcha(
                AesEncryptor.encrypt(phone, key, iv), AesEncryptor.encrypt(code, key, iv), iv)
            view.dismissProgress()
            if (result.isSuccess()) {
                view.proceedToMaterial(phone, code)
            } else {
                view.showMessage(result.message ?: "")
            }
        }
    }

    /**
     * The next code may be asked for after 60 seconds; the voice link is hidden until then.
     */
    private fun startCountDown() {
        countDown?.cancel()
        view.hideVoiceVerify()
        countDown = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                view.showCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                view.showResendButton()
                view.showVoiceVerify()
            }
        }.start()
    }

    override fun unSubscribe() {
        countDown?.cancel()
        countDown = null
        scope.cancel()
        super.unSubscribe()
    }
}
