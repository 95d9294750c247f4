/*
 * Fetches the book lists from LibraryRepository inside viewModelScope and publishes the result in
 * libraryLiveData. A loading result can be posted first, and the fragment observes this LiveData
 * to refresh its list.
 */
package com.welrinix.student.ui.library.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.NetResult
import app.network.library.LibraryRepository
import com.welrinix.vanthinkstudent.bean.library.BaseBookListBean
import kotlinx.coroutines.launch

class LibraryViewModel : BaseViewModel() {

    val libraryLiveData = MutableLiveData<NetResult<List<BaseBookListBean>>>()

    fun loadLibrary(showLoading: Boolean = false) {
        viewModelScope.launch {
            if (showLoading) {
                libraryLiveData.value = NetResult.loading()
            }
            libraryLiveData.value = LibraryRepository.getLibrary()
        }
    }
}
