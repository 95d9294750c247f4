/*
 * Requests a registration captcha for a phone and then checks the code the user entered. Each
 * outcome is published through a LiveData of VTResult, and both start in the loading state. Each
 * call shows progress, stores the repository result, hides progress and shows the result message
 * in a toast on error.
 */
package com.welrinix.student.ui.user.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.base.BaseViewModel
import app.network.VTResult
import app.account.remote.AccountRepository

class RegisterCaptchaViewModel() :
    BaseViewModel() {

    //验证码获取状态
    val verifyCode = MutableLiveData<VTResult<String>>(VTResult.Factory.loading())

    //验证码确认状态
    val confirmResult = MutableLiveData<VTResult<Any>>(VTResult.Factory.loading())

    /**
     * Launches the request on viewModelScope and returns true at once, before the repository
     * answers; isVoice true sends 1 and false sends 0.
     */
    fun requestVerifyCode(phone: String, isVoice: Boolean, pass: String): Boolean {
        viewModelScope.launch {
            showProgress()
            verifyCode.value = AccountRepository.sendRegisterCaptcha(phone,
                if (isVoice) 1 else 0, pass)
            hideProgress()
            // viewModelScope runs on the main thread, so the value read back here is the result
            // just assigned.
            if (verifyCode.value!!.isError()) {
                showToast(verifyCode.value!!.message)
            }
            verifyCode.value!!.isSuccess()
        }
        return true
    }

    fun confirm(phone: String, code: String, pass: String) {
        viewModelScope.launch {
            showProgress()
            confirmResult.value = AccountRepository.checkRegisterCaptcha(phone, code, pass)
            hideProgress()
            if (confirmResult.value!!.isError()) {
                showToast(confirmResult.value!!.message)
            }
        }
    }
}
