/*
 * Sends a login request on the view model's coroutine scope and publishes the result through
 * loginState. loginState starts in the loading state, so observers see loading before the first
 * outcome. The progress indicator is shown before the repository call and hidden after it, and an
 * error result's message is shown as a toast.
 */
package com.welrinix.student.ui.user.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.account.remote.AccountRepository
import com.welrinix.student.data.model.account.LoginBean
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    val loginState = MutableLiveData<VTResult<LoginBean>>(VTResult.loading())

    fun login(phone: String, pwd: String, pass: String, androidId: String, originPhone: String, originPassword: String) {
        viewModelScope.launch {
            showProgress()
            loginState.value = AccountRepository.instance.login(phone, pwd, pass, androidId, originPhone, originPassword)
            with(loginState.value!!) {
                if (isError()) {
                    showToast(message)
                }
            }
            hideProgress()
        }
    }

}
