/*
 * Holds the load state for the base URL list. getUrlList publishes a loading value and then the
 * repository's result on the same LiveData, and ModifyUrlActivity observes both.
 */
package com.welrinix.student.ui.profile.url

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.data.common.CommonRepository
import com.welrinix.student.data.model.common.UrlItemBean
import kotlinx.coroutines.launch

class ModifyUrlViewModel : BaseViewModel() {

    val urlListState = MutableLiveData<VTResult<List<UrlItemBean>>>()

    fun getUrlList() {
        viewModelScope.launch {
            // The loading value is set first so observers can show progress. viewModelScope runs
            // on the main thread, which allows direct value assignment.
            urlListState.value = VTResult.loading()
            urlListState.value = CommonRepository.instance.getDevBranch()
        }
    }

}
