/*
 * Fetches the reward for an id and type for the reward screen to observe. The LiveData starts
 * empty, which tells the activity to request. Each loadResult posts loading and then the
 * repository's result.
 */
package com.welrinix.student.ui.card.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.reward.RewardRepository
import com.welrinix.vanthinkstudent.bean.reward.RewardFragBean
import kotlinx.coroutines.launch

class PuzzleGetRewardFragViewModel : BaseViewModel() {

    val resultLiveData: MutableLiveData<VTResult<RewardFragBean>> =
        MutableLiveData()

    fun loadResult(id: String, type: String) {
        viewModelScope.launch {
            resultLiveData.value = VTResult.loading()
            resultLiveData.value = RewardRepository.getRewardFrag(id, type)
        }
    }
}
