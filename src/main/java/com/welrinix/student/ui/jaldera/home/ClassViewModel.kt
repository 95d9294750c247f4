/*
 * Loads class home details and publishes them through detailLiveData. Each call runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.welrinix.student.ui.jaldera.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.jaldera.net.ClassRepository
import com.welrinix.student.data.model.jaldera.HomeClassBean
import kotlinx.coroutines.launch

class ClassViewModel : BaseViewModel() {

    val detailLiveData = MutableLiveData<VTResult<HomeClassBean>>()

    fun getDetail(isLoadAfterError: Boolean = false, classId: Int? = null) {
        viewModelScope.launch {
            // Loading is emitted only when asked, so plain reloads keep the old data until the
            // result arrives.
            if (isLoadAfterError) {
                detailLiveData.value = VTResult.loading()
            }
            detailLiveData.value = ClassRepository.getHomeClassList(classId)
        }
    }

}
