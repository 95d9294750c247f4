/*
 * Fetches the upgrade page route from AccountRepository in viewModelScope and publishes it in
 * payPath. payPath has no value until the first call finishes, and each call replaces it.
 */
package com.welrinix.student.ui.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult as ApiResult
import app.account.remote.AccountRepository
import com.welrinix.student.data.model.account.VipPayPathBean
import kotlinx.coroutines.launch

class VipHintViewModel : BaseViewModel() {
    val payPath = MutableLiveData<ApiResult<VipPayPathBean>>()

    fun getPath() {
        viewModelScope.launch {
            val result = AccountRepository.instance.getUpGradePage()
            payPath.value = result
        }
    }
}
