package com.welrinix.student.ui.user.findpwd

import android.text.TextUtils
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
class FindPwdMaterialViewModel : BaseViewModel() {

    // 重置密码的结果状态
    val result = MutableLiveData<VTResult<Any>>();

    /** 设置新密码
     * @param phone 原始的11位手机号码
     * @param pwd 密码
     * @param pwdConfirm 密码
     * @param code 混淆后的验证码
     * @param pass 密码
     * @param originPwd 原始密码，校验用
     * @param originPwdConfirm 原始确认密码，校验用
     */
    fun resetPassword(
        phone: String,
        pwd: String,
        pwdConfirm: String,
        code: String,
        pass: String,
        originPwd: String,
        originPwdConfirm: String,
    ) {
        // The checks run on the typed passwords and stop at the first failure, so each attempt
        // shows at most one toast.
        if (originPwd.isEmpty() || originPwdConfirm.isEmpty()) {
            showToast("密码不能为空")
            return
        }
        if (!Validators.hasMinLength3(originPwd)) {
            showToastRes(R.string.password_error)
            return
        }

        if (!Validators.hasMinLength3(originPwdConfirm)) {
            showToastRes(R.string.password_error)
            return
        }
        // TextUtils.equals compares contents, so two equal strings from different fields match.
        if (!TextUtils.equals(originPwd, originPwdConfirm)) {
            showToast("两次密码不一致")
            return
        }

        viewModelScope.launch {
            showProgress()
            // Both entries are sent, even though they were just checked to be equal.
            result.value = AccountRepository.instance.resetPassword(phone, pwd, pwdConfirm, code, pass)
            if(result.value!!.isSuccess()) {
                showToast("修改密码成功")
            }
            if (result.value!!.isError()) {
                showToast(result.value!!.message)
            }
            // Progress is hidden only after the result toasts have been shown.
            hideProgress()
        }
    }

}
