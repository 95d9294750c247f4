/*
 * Handles the last registration step: nickname, password and its confirmation are checked, then a
 * coroutine on MainScope calls AccountRepository.register while the view shows progress. The
 * outcome becomes a message on the view, and on success the login screen opens. Cancelling the
 * scope in unSubscribe stops a pending request from reaching the view.
 */
package com.welrinix.vanthinkstudent.ui.user.register.registermaterial

import app.account.remote.AccountRepository
import app.ext.viewmodel.Validators
import app.util.AesEncryptor
import com.welrinix.vanthinkstudent.base.RxPresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Checks nickname and both passwords in screen order, then registers. Phone, code and passwords
 * travel encrypted with a fresh IV, which goes along as "pass"; the new account is stored by the
 * repository and login opens next.
 */
class RegisterPresenter(private val view: PaperView.RegisterView) : RxPresenter() {

    private val scope = MainScope()

    override fun subscribe() {
    }

    fun register(phone: String, nickName: String, pwd: String, confirmPwd: String, code: String) {
        // Only the first failing check acts, so a blank nickname with mismatched passwords just
        // focuses the nickname input.
        when {
            !Validators.isNotBlank(nickName) -> view.focusNickInput()
            !Validators.hasMinLength3(pwd) -> view.focusPwdInput()
            // The view gets the mismatch message before focus moves to the confirmation input.
            pwd != confirmPwd -> {
                view.showMessage("两次密码不一致")
                view.focusConfirmInput()
            }
            else -> {
                // Each attempt draws a new IV, and that one key and IV encrypt all four encrypted
                // fields of the request.
                val key = AesEncryptor.getSecretKey()
                val iv = AesEncryptor.generateIv()
                view.showProgress()
                scope.launch {
                    // Phone and password also go along in plain text beside their encrypted forms;
                    // the nickname is sent only in plain text.
                    val result = AccountRepository.register(
                        AesEncryptor.encrypt(phone, key, iv),
                        nickName,
                        AesEncryptor.encrypt(pwd, key, iv),
                        AesEncryptor.encrypt(confirmPwd, key, iv),
                        AesEncryptor.encrypt(code, key, iv),
                        iv,
                        phone,
                        pwd
                    )
                    view.dismissProgress()
                    if (result.isSuccess()) {
                        view.showMessage("注册成功")
                        view.openLogin()
                    } else {
                        // A null message from the repository shows as an empty text.
                        view.showMessage(result.message ?: "")
                    }
                }
            }
        }
    }

    override fun unSubscribe() {
        // The scope is cancelled before super, so a reply still in flight never reaches the view.
        scope.cancel()
        super.unSubscribe()
    }
}
