/*
 * Validates the new password and its confirmation, then sends the phone, both passwords and the
 * recovery code to AccountRepository.resetPassword, encrypting all four with a single key and IV.
 * The call runs in a main-thread coroutine scope with the view's progress indicator shown, and
 * unSubscribe cancels that scope before the base teardown.
 */
package com.welrinix.vanthinkstudent.ui.user.findpwd.findpwdmaterial

import app.account.remote.AccountRepository
import app.ext.viewmodel.Validators
import app.util.AesEncryptor
import com.welrinix.vanthinkstudent.base.RxPresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Checks both new passwords, then resets the password. Phone, code and passwords travel encrypted
 * with a fresh IV, which goes along as "pass"; login opens after a reset.
 */
class FindPwdMaterialPresenter(private val view: FindPwdMaterialContract.FindPwdView) : RxPresenter() {

    private val scope = MainScope()

    override fun subscribe() {
    }

    fun resetPassword(phone: String, pwd: String, confirmPwd: String, code: String) {
        // Checks run in order, and only the first failure acts. A pwd failing
        // Validators.hasMinLength3 focuses the first input even when confirmPwd fails too.
        when {
            !Validators.hasMinLength3(pwd) -> view.focusPwdInput()
            !Validators.hasMinLength3(confirmPwd) -> view.focusConfirmInput()
            // Both inputs pass the length check but differ, so the error is shown and focus goes
            // to the confirmation input.
            pwd != confirmPwd -> {
                view.showError("两次密码不一致")
                view.focusConfirmInput()
            }
            else -> {
                val key = AesEncryptor.getSecretKey()
                val iv = AesEncryptor.generateIv()
                view.showProgress()
                scope.launch {
                    val result = AccountRepository.resetPassword(
                        AesEncryptor.encrypt(phone, key, iv),
                        AesEncryptor.encrypt(pwd, key, iv),
                        AesEncryptor.encrypt(confirmPwd, key, iv),
                        AesEncryptor.encrypt(code, key, iv),
                        iv
                    )
                    view.dismissProgress()
                    if (result.isSuccess()) {
                        // The toast is shown before openLogin moves on.
                        view.showToast("修改密码成功")
                        view.openLogin()
                    } else {
                        view.showError(result.message ?: "")
                    }
                }
            }
        }
    }

    override fun unSubscribe() {
        scope.cancel()
        super.unSubscribe()
    }
}
