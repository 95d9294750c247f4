package com.welrinix.student.ui.user.findpwd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.remote.AccountRepository
import app.base.BaseViewModel
import app.ext.viewmodel.Validators
import app.network.VTResult
import com.welrinix.student.R
import kotlinx.coroutines.launch

/**
 * 重置密码页面的ViewModel用于处理重置密码的UI相关业务数据
 */
class FindPwdCaptchaViewModel : BaseViewModel() {
    //获取短信验证码的响应数据状态
    val codeResult: MutableLiveData<VTResult<String>> = MutableLiveData(VTResult.loading());

    // 短信验证码核对的结果状态
    val confirmResult: MutableLiveData<VTResult<Any>> = MutableLiveData(VTResult.loading());

    /** 获取短信验证码
     * @param phone 混淆后的手机号
     * @param originPhone 原始的11位手机号码
     * @param voice false表示短信验证码，true表示语音验证码
     * @param pass 密码
     */
    fun getVerifyCode(phone: String, originPhone: String, voice: Boolean, pass: String): Boolean {
        // Validation uses originPhone, while the request carries phone; returning false tells the
        // caller no request was started.
        if (!Validators.isPhoneNumber(originPhone)) {
            showToastRes(R.string.phone_error)
            return false
        }
        viewModelScope.launch {
            showProgress()
            // voice maps to the type argument, true to 1 and false to 0; viewModelScope runs on
            // the main thread, so setting value directly is allowed.
            codeResult.value =
                AccountRepository.instance.getIdentifyCode(phone, if (voice) 1 else 0, pass)
            hideProgress()
            if (codeResult.value!!.isError()) {
                showToast(codeResult.value!!.message)
            }
            if (codeResult.value!!.isSuccess()) {
            }
        }
        // true only means validation passed and the request was launched; the server outcome
        // arrives later through codeResult.
        return true
    }

    /** 验证验证码
     * @param phone 混淆后的手机号
     * @param originPhone 原始的11位手机号码
     * @param code 混淆后的验证码
     * @param originCode 原始6位的验证码
     * @param pass 密码
     */
    fun confirm(
        phone: String,
        originPhone: String,
        code: String,
        originCode: String,
        pass: String
    ) {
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
            // Success is not toasted here; observers of confirmResult decide what happens next.
            confirmResult.value = AccountRepository.instance.checkResetPasswordCaptcha(phone, code, pass)
            hideProgress()
            if (confirmResult.value!!.isError()) {
                showToast(confirmResult.value!!.message)
            }
        }
    }
}
