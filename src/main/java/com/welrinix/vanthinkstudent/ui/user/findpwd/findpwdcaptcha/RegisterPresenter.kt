/*
 * Drives the captcha step of password recovery. sendCaptcha validates the phone and asks
 * AccountRepository for a code, starting a 60-second countdown on success. verifyCaptcha validates
 * the phone and code and, if the server accepts them, hands both to the next step. Each request
 * runs in a main-thread coroutine scope with the view's progress indicator shown, and unSubscribe
 * cancels that scope. countDown holds at most one timer at a time.
 */
package com.welrinix.vanthinkstudent.ui.user.findpwd.findpwdcaptcha

import android.os.CountDownTimer
import app.account.remote.AccountRepository
import app.ext.viewmodel.Validators
import app.util.AesEncryptor
import com.welrinix.vanthinkstudent.base.RxPresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Sends the password-recovery code to the phone and checks it. Phone and code travel encrypted
 * with a fresh IV, which goes along as "pass"; the new-password step gets them in plain text.
 */
class RegisterPresenter(private val view: FindPwdCaptchaContract.CaptchaView) : RxPresenter() {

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
            val result = AccountRepository.getIdentifyCode(AesEncryptor.encrypt(phone, key, iv), type, iv)
            view.dismissProgress()
            if (result.isSuccess()) {
                startCountdown()
            } else {
                view.showMessage(result.message ?: "")
            }
        }
    }

    fun verifyCaptcha(phone: String, code: String) {
        // The phone is checked before the code, so when both are invalid only the phone input gets
        // focus.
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
            val result = AccountRepository.checkResetPasswordCaptcha(
                AesEncryptor.encrypt(phone, key, iv), AesEncryptor.encrypt(code, key, iv), iv)
            view.dismissProgress()
            if (result.isSuccess()) {
                view.showMaterialFragment(phone, code)
            } else {
                view.showMessage(result.message ?: "")
            }
        }
    }

    /**
     * The next code may be asked for after 60 seconds.
     */
    private fun startCountdown() {
        // Clearing any running timer first means a second successful send restarts the count at 60
        // seconds instead of leaving two timers running.
        cancelCountdown()
        view.onCountdownStarted()
        // This runs inside the main-scope coroutine, so the timer's callbacks arrive on the main
        // thread. Ticks come about once a second with the millis left, and onFinish fires after 60
        // s.
        countDown = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                view.updateCountdown(millisUntilFinished)
            }

            override fun onFinish() {
                view.onCountdownFinished()
            }
        }.start()
    }

    /**
     * Public so the screen can stop the count; startCountdown also calls it.
     */
    fun cancelCountdown() {
        countDown?.cancel()
        countDown = null
    }

    override fun unSubscribe() {
        scope.cancel()
        super.unSubscribe()
    }
}
