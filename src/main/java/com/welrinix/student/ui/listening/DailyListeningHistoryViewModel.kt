/*
 * Holds the listening history as LiveData of network results, starting in the loading state and
 * refilled from the listening repository on each load request.
 */
package com.welrinix.student.ui.listening

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.listening.data.ListeningRepository
import app.network.VTResult
import com.welrinix.vanthinkstudent.bean.listening.HistoryBean
import kotlinx.coroutines.launch

class DailyListeningHistoryViewModel : BaseViewModel() {
    val historyList = MutableLiveData<VTResult<List<HistoryBean>>>(VTResult.loading())

    fun loadHistoryList() {
        viewModelScope.launch {
            // Loading is posted again first, so a reload shows progress.
            historyList.value = VTResult.loading()
            historyList.value =  ListeningRepository.instance.getHistoryList()
        }
    }
}
