/*
 * Checks the nickname, then runs the register request in viewModelScope and publishes its VTResult
 * through result, which starts out as loading, for the activity's observer to act on.
 */
package com.welrinix.student.ui.user.addregister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.remote.AccountRepository
import app.base.BaseViewModel
import app.ext.viewmodel.Validators
import app.network.VTResult
import com.welrinix.student.R
import kotlinx.coroutines.launch

class AddRegisterViewModel : BaseViewModel() {
    private val resultLiveData = MutableLiveData(VTResult.loading<Any>())
    val result: MutableLiveData<VTResult<Any>>
        get() = resultLiveData

    fun addRegister(name: String, phone: String, pwd: String, pass: String, originPhone: String, originPassword: String) {
        // A blank nickname only shows a toast and sends no request.
        if (!Validators.isNotBlank(name)) {
            showToastRes(R.string.nick_error)
            return
        }

        viewModelScope.launch {
            showProgress()

            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            result.value = AccountRepository.addRegister(phone, pwd, name, pass, originPhone, originPassword)
            if (result.value!!.isError()) {
                showToast(result.value!!.message)
            }
            // Progress is hidden after both success and error.
            hideProgress()
        }
    }
}
