/*
 * Requests an SMS or voice verification code and performs a captcha-based device login through
 * AccountRepository, publishing each outcome in a LiveData. Each call launches in viewModelScope
 * and wraps the request in showProgress and hideProgress. When the result is an error, it shows
 * the result's message as a toast.
 */
package com.welrinix.student.ui.user.smslogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.account.remote.AccountRepository
import app.ext.viewmodel.Validators
import com.welrinix.student.R
import com.welrinix.student.data.model.account.LoginBean
import kotlinx.coroutines.launch

class SmsLoginViewModel : BaseViewModel() {

    /**
     * Starts as loading, so an observer receives a loading value before any request finishes.
     */
    val verifyCodeResult = MutableLiveData<VTResult<String>>(VTResult.loading())

    val loginResult = MutableLiveData<VTResult<LoginBean>>(VTResult.loading())

    /**
     * Returns true at once, before the request finishes, so the outcome must be read from
     * verifyCodeResult.
     */
    fun getVerifyCode(phone: String, isVoice: Boolean): Boolean {
        viewModelScope.launch {
            showProgress()
            // isVoice is sent as 1 for a voice call and 0 for SMS.
            verifyCodeResult.value = AccountRepository.checkDeviceCountSendCaptcha(phone, if (isVoice) 1 else 0)

            hideProgress()
            if (verifyCodeResult.value!!.isError()) {
                showToast(verifyCodeResult.value!!.message)
            }
            verifyCodeResult.value!!.isSuccess()
        }
        return true
    }

    fun login(
        phone: String,
        pwd: String,
        captcha: String,
        androidId: String,
        pass: String,
        originPhone: String,
        originPassword: String,
        originCode: String
    ) {
        // Both checks use the origin values and return before any request or progress indicator
        // starts.
        if (!Validators.isPhoneNumber(originPhone)) {
            showToastRes(R.string.phone_error)
            return
        }

        if (!Validators.isSixDigits(originCode)) {
            showToastRes(R.string.code_error)
            return
        }

        viewModelScope.launch {
            showProgress()
            loginResult.value = AccountRepository
                .verifyDeviceCaptcha(
                    phone,
                    pwd,
                    captcha,
                    androidId,
                    pass,
                    originPhone,
                    originPassword
                )

            if (loginResult.value!!.isError()) {
                showToast(loginResult.value!!.message)
            }
            hideProgress()
        }
    }
}
