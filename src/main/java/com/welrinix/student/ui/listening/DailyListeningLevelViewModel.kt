/*
 * Exposes listening-level data to a screen through three LiveData holders, each filled by a
 * coroutine in viewModelScope that first posts a loading result and then the repository's answer.
 */
package com.welrinix.student.ui.listening

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.listening.data.ListeningRepository
import app.network.VTResult
import com.welrinix.vanthinkstudent.bean.listening.LevelDetailBean
import com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean
import kotlinx.coroutines.launch

class DailyListeningLevelViewModel : BaseViewModel() {

    /**
     * Starts as loading, so an observer attached before any request sees a loading state rather
     * than null.
     */
    val levelList = MutableLiveData<VTResult<List<ListeningLevelBean>>>(VTResult.loading())

    val finishResult = MutableLiveData<VTResult<Any>>(VTResult.loading())

    val levelDetail = MutableLiveData<VTResult<LevelDetailBean>>(VTResult.loading())

    /**
     * Writes its result to levelDetail; finishResult is only written by setLevel.
     */
    fun getIsFinishResult(level: Int) {
        viewModelScope.launch {
            levelDetail.value = VTResult.loading()
            levelDetail.value = ListeningRepository.getLevelDetail(level)
        }
    }

    fun setLevel(level: Int) {
        viewModelScope.launch {
            finishResult.value = VTResult.loading()
            finishResult.value = ListeningRepository.setLevel(level)
        }
    }

    fun getListeningLevelList() {
        viewModelScope.launch {
            levelList.value = VTResult.loading()
            levelList.value = ListeningRepository.getListeningLevelList()
        }
    }

}
