/*
 * Validates a password change and submits it through AccountRepository. The checks run on the
 * trimmed origin* arguments. The request carries the trimmed oldPwd, pwd and confirmPwd, pass, and
 * the trimmed originPwd. result receives the repository outcome, and toasts report failed checks,
 * success and error messages.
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
import kotlinx.coroutines.launch

/**
 *desc  : 修改用户密码
 */
class ChangePasswordViewModel : BaseViewModel() {

  val result = MutableLiveData<VTResult<Any>>()

  fun changePassword(
      oldPwd: String,
      pwd: String,
      confirmPwd: String,
      pass: String,
      originOldPassword: String,
      originPwd: String,
      originConfirmPwd: String
  ) {
    // Every argument is trimmed, so surrounding whitespace never reaches the checks or the
    // request, and a value of only spaces becomes empty.
    val sOldPassword = oldPwd.trim()
    val sPassword = pwd.trim()
    val sRePassword = confirmPwd.trim()
    val sOriginOldPassword = originOldPassword.trim()
    val sOriginPassword = originPwd.trim()
    val sOriginRePassword = originConfirmPwd.trim()

    if (sOriginOldPassword.isEmpty() || sOriginPassword.isEmpty() || sOriginRePassword.isEmpty()) {
      showToast("密码不能为空")
      return
    }
    if (!(Validators.hasMinLength3(sOriginOldPassword) && Validators.hasMinLength3(sOriginPassword) && Validators.hasMinLength3(sOriginRePassword))) {
      showToastRes(R.string.change_password_error)
      return
    }
    // Both values are compared after trimming, so "abc1" and "abc1 " count as equal, while "abc1"
    // and "abc2" stop here with a toast.
    if (!TextUtils.equals(sOriginPassword, sOriginRePassword)) {
      showToast("两次密码不一致")
      return
    }

    viewModelScope.launch {
      showProgress()

      // Of the origin values, only sOriginPassword is sent; sOriginOldPassword and
      // sOriginRePassword serve only the checks above.
      result.value =
          AccountRepository.instance.changePwd(sOldPassword, sPassword, sRePassword, pass, sOriginPassword)

      if (result.value!!.isSuccess()) {
        showToast("修改密码成功")
      }
      // Success and error are tested separately, so a result that is neither shows no toast.
      if (result.value!!.isError()) {
        showToast(result.value!!.message)
      }

      hideProgress()
    }
  }
}
