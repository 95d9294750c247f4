/*
 * Checks the registration form locally and calls the repository to create the account only when
 * every check passes. The result is published in registerResult, which has no initial value, so
 * observers get nothing until the first request finishes. Progress stays on while the success or
 * error toast is shown and is hidden last.
 */
package com.welrinix.student.ui.user.register

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrinix.student.R
import kotlinx.coroutines.launch
import app.base.BaseViewModel
import app.network.VTResult
import app.account.remote.AccountRepository
import app.ext.viewmodel.Validators

class RegisterMaterialViewModel() :
    BaseViewModel() {

    //注册结果
    val registerResult = MutableLiveData<VTResult<Any>>()

    fun register(
        phone: String,
        nickname: String,
        pwd: String,
        pwdConfirm: String,
        code: String,
        pass: String,
        originPhone: String,
        originPassword: String,
        originPasswordConfirm: String,
    ) {
        // Checks run on the typed values in order and the first failure shows one toast and
        // returns, so no request is sent until every check passes.
        if (!Validators.isNotBlank(nickname)) {
            showToastRes(R.string.nick_error)
            return
        }
        // An empty original password or confirmation is rejected here, before the length checks
        // run on either value.
        if (originPassword.isEmpty() || originPasswordConfirm.isEmpty()) {
            showToast("密码不能为空")
            return
        }
        if (!Validators.hasMinLength3(originPassword)) {
            showToastRes(R.string.password_error)
            return
        }
        if (!Validators.hasMinLength3(originPasswordConfirm)) {
            showToastRes(R.string.password_error)
            return
        }
        // The comparison is exact, so passwords that differ only in case, such as "Abc" and "abc",
        // stop here.
        if (!TextUtils.equals(originPassword, originPasswordConfirm)) {
            showToast("两次密码不一致")
            return
        }
        viewModelScope.launch {
            showProgress()
            // Only the origin password values are checked above; pwd and pwdConfirm go to the
            // repository as given, along with originPhone and originPassword.
            registerResult.value = AccountRepository.register(phone, nickname, pwd, pwdConfirm, code, pass, originPhone, originPassword)
            if (registerResult.value!!.isSuccess()) {
                showToast("注册成功")
            }
            if (registerResult.value!!.isError()) {
                showToast(registerResult.value!!.message)
            }
            hideProgress()
        }
    }
}
