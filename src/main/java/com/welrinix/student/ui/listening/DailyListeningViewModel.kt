/*
 * Supplies a listening home screen with its info and a help text, each fetched in viewModelScope
 * into a LiveData that starts as loading.
 */
package com.welrinix.student.ui.listening

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.library.net.LibraryRepository
import app.listening.data.ListeningRepository
import app.network.VTResult
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.student.data.model.listening.ListeningInfoBean
import kotlinx.coroutines.launch

class DailyListeningViewModel : BaseViewModel() {

    val listeningInfo = MutableLiveData<VTResult<ListeningInfoBean>>(VTResult.loading())

    val helpBean = MutableLiveData<VTResult<HomeLibryHelpBean>>(VTResult.loading())

    /**
     * Passing false skips the loading post, so a refresh keeps the old result visible until
     * replaced.
     */
    fun getListeningInfo(isNeedLoading: Boolean = true) {
        viewModelScope.launch {
            if (isNeedLoading)listeningInfo.value = VTResult.loading()
            listeningInfo.value = ListeningRepository.getListeningInfo()
        }
    }

    /**
     * Unlike the other loaders, this posts no loading state, so helpBean shows its previous value
     * until the reply arrives.
     */
    fun getVersionHelp(type: String) {
        viewModelScope.launch {
            helpBean.value = LibraryRepository.getVersionHelp(type)
        }
    }

}
