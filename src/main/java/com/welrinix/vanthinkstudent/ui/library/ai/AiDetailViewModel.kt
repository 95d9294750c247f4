/*
 * Loads the AI detail for the id held in the SavedStateHandle into detailLiveData. A loading
 * result is emitted first, then the repository's result replaces it. A missing id is sent as an
 * empty string.
 */
package com.welrinix.vanthinkstudent.ui.library.ai

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.library.net.LibraryRepository
import com.welrinix.vanthinkstudent.bean.library.AiDetailBean
import kotlinx.coroutines.launch

class AiDetailViewModel(private val data: SavedStateHandle) : BaseViewModel() {

    val detailLiveData = MutableLiveData<VTResult<AiDetailBean>>()

    fun getDetail() {
        viewModelScope.launch {
            detailLiveData.value = VTResult.loading()
            detailLiveData.value =
                LibraryRepository.getAiDetail(data.get<String>("id") ?: "")
        }
    }
}
