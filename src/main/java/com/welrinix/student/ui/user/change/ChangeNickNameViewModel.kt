/*
 * Sends a new nickname through AccountRepository in a coroutine, with a progress indicator around
 * the call and a toast when the name is rejected or the result is an error. Observers read result,
 * which starts in the loading state.
 */
package com.welrinix.student.ui.user.change

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.ext.viewmodel.Validators
import app.network.VTResult
import app.account.remote.AccountRepository
import com.welrinix.student.R
import kotlinx.coroutines.launch

/**
 *desc  : 修改用户昵称
 */
class ChangeNickNameViewModel : BaseViewModel() {
    val result = MutableLiveData<VTResult<Any>>(VTResult.loading())
    fun changeNickName(name: String) {
        if (!Validators.isNotBlank(name)) {
            showToastRes(R.string.nick_error)
            return
        }
        viewModelScope.launch {
            showProgress()
            // The outcome is stored in result before it is checked, so observers see errors as
            // well as successes.
            result.value = AccountRepository.instance.editNickName(name)
            if (result.value!!.isError()) {
                showToast(result.value!!.message)
            }
            hideProgress()
        }
    }
}
