package com.welrinix.vanthinkstudent.ui.library.ai

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult2
import app.library.net.LibraryRepository
import com.welrinix.vanthinkstudent.bean.library.AiDetailBean
import kotlinx.coroutines.launch

class AiDetailViewModel(private val data: SavedStateHandle) : BaseViewModel() {

    val detailLiveData = MutableLiveData<VTResult2<AiDetailBean>>()

    fun getDetail() {
        viewModelScope.launch {
            // Loading is posted first so observers show it before the result replaces it.
            detailLiveData.value = VTResult2.loading()
            // A missing id is sent as an empty string.
            detailLiveData.value =
                LibraryRepository.getAiDetail(data.get<String>("id") ?: "")
        }
    }
}
