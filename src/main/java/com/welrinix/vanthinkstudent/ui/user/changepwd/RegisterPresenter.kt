/*
 * Validates the change-password form. Once every check passes, it sends the old, new and confirmed
 * passwords to AccountRepository.changePwd, encrypting all three with one key and IV, and shows
 * the view's progress indicator around the call. The request runs in a main-thread coroutine
 * scope, which unSubscribe cancels before the base class's own teardown.
 */
package com.welrinix.vanthinkstudent.ui.user.changepwd

import app.account.remote.AccountRepository
import app.util.AesEncryptor
import com.welrinix.vanthinkstudent.base.RxPresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Checks the three password inputs in screen order, then sends the change. The passwords travel
 * encrypted with a fresh IV, which goes along as "pass".
 */
class RegisterPresenter(private val view: RegisterContract.ViewChange) : RxPresenter() {

    private val scope = MainScope()

    override fun subscribe() {
    }

    fun changePassword(oldPwd: String, newPwd: String, confirmPwd: String) {
        // Only the first failing check acts. With old "a", new "" and confirm "x", just the
        // new-password input gets focus.
        when {
            oldPwd.isEmpty() -> view.focusOldInput()
            newPwd.isEmpty() -> view.focusNewInput()
            confirmPwd.isEmpty() -> view.focusConfirmInput()
            // A mismatch both shows the error and moves focus to the confirmation input.
            newPwd != confirmPwd -> {
                view.showPwdDiffError()
                view.focusConfirmInput()
            }
            else -> {
                val key = AesEncryptor.getSecretKey()
                val iv = AesEncryptor.generateIv()
                view.showProgress()
                scope.launch {
                    // On success the stored account keeps the new password.
                    val result = AccountRepository.changePwd(
                        AesEncryptor.encrypt(oldPwd, key, iv),
                        AesEncryptor.encrypt(newPwd, key, iv),
                        AesEncryptor.encrypt(confirmPwd, key, iv),
                        iv,
                        newPwd
                    )
                    // Progress is dismissed before either outcome is shown.
                    view.dismissProgress()
                    if (result.isSuccess()) {
                        view.showToast("密码修改成功")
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
