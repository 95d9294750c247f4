package com.welrinix.student.ui.card.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult2
import app.reward.RewardRepository
import com.welrinix.vanthinkstudent.bean.reward.PuzzleListBean
import kotlinx.coroutines.launch

class PuzzleListViewModel : BaseViewModel() {
    val liveData = MutableLiveData<VTResult2<PuzzleListBean>>(VTResult2.loading())

    fun getData() {
        viewModelScope.launch {
            // Emitting loading first lets the observer show its loading view until the repository
            // result replaces it.
            liveData.value = VTResult2.loading()
            liveData.value = RewardRepository.instance.getPuzzleList()
        }
    }
}
