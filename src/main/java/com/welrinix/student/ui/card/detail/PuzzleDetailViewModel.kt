/*
 * Holds the result of a puzzle-details request for a screen to observe. The LiveData starts as
 * loading, and each loadDetails call posts loading again before the repository's result replaces
 * it.
 */
package com.welrinix.student.ui.card.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.reward.RewardRepository
import com.welrinix.vanthinkstudent.bean.reward.PuzzleDetails
import kotlinx.coroutines.launch

class PuzzleDetailViewModel : BaseViewModel() {

    val detailsLiveData: MutableLiveData<VTResult<PuzzleDetails>> =
        MutableLiveData(VTResult.loading())

    fun loadDetails(id: Int) {
        viewModelScope.launch {
            detailsLiveData.value = VTResult.loading()
            detailsLiveData.value = RewardRepository.getPuzzleDetails(id)
        }
    }
}
