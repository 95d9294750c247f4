/*
 * Checks a phone-change form against the signed-in account and, when the checks pass, calls
 * AccountRepository on viewModelScope to request a captcha or to submit the change. Each request
 * shows progress, stores its VTResult in a LiveData field, hides progress, and shows the message
 * as a toast on error. Callers observe verifyCodeResult and submitResult for the outcome.
 */
package com.welrinix.student.ui.user.change

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.ext.viewmodel.Validators
import app.network.VTResult
import app.account.remote.AccountRepository
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.d.AuthStore
import kotlinx.coroutines.launch

class ChangePhoneViewModel : BaseViewModel() {
    /**
     * Starts as VTResult.loading() and is replaced by each captcha response.
     */
    val verifyCodeResult = MutableLiveData<VTResult<String>>(VTResult.loading())

    /**
     * Validation uses the plain originPhone, while the request sends phone. Returns false only
     * when validation stops the request, and returns true as soon as the coroutine is launched,
     * before any response arrives.
     */
    fun getVerifyCode(phone: String, originPhone: String, isVoice: Boolean, pass: String): Boolean {
        if (!Validators.isPhoneNumber(originPhone)) {
            showToastRes(R.string.phone_error)
            return false
        }
        if (TextUtils.equals(originPhone, account.phone)) {
            showToastRes(R.string.change_phone_same_error)
            return false
        }
        viewModelScope.launch {
            showProgress()
            verifyCodeResult.value = AccountRepository.instance
                    .sendChangePhoneCaptcha(phone, if (isVoice) 1 else 0, pass)
            hideProgress()
            if (verifyCodeResult.value!!.isError()) {
                showToast(verifyCodeResult.value!!.message)
            }
            if (verifyCodeResult.value!!.isSuccess()) {
            }
        }
        return true
    }

    val submitResult = MutableLiveData<VTResult<Any>>(VTResult.loading())

    fun confirm(phone: String, code: String, password: String, pass: String, originPhone: String, originCode: String, originPassword: String) {
        if (!Validators.isPhoneNumber(originPhone)) {
            showToastRes(R.string.phone_error)
            return
        }
        if (!Validators.isSixDigits(originCode)) {
            showToastRes(R.string.code_error)
            return
        }
        // The entered old password must also equal the account's stored password, compared as
        // plain strings.
        if (!Validators.hasMinLength3(originPassword) || originPassword != account.password) {
            showToastRes(R.string.password_error)
            return
        }
        viewModelScope.launch {
            showProgress()
            submitResult.value = AccountRepository.instance.changePhone(password, phone, code, pass, originPhone)
            hideProgress()
            if (submitResult.value!!.isError()) {
                showToast(submitResult.value!!.message)
            }
        }
    }

    /**
     * Read lazily on first use; the !! throws if AuthStore holds no OAuth account.
     */
    val account by lazy { AuthStore.getOauthAccount()!! }
}
