/*
 * Holds the puzzle list result as LiveData that starts in the loading state; getData fills it on
 * the main-thread viewModelScope.
 */
package com.welrinix.student.ui.card.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.reward.RewardRepository
import com.welrinix.vanthinkstudent.bean.reward.PuzzleListBean
import kotlinx.coroutines.launch

class PuzzleListViewModel : BaseViewModel() {
    val liveData = MutableLiveData<VTResult<PuzzleListBean>>(VTResult.loading())

    fun getData() {
        viewModelScope.launch {
            // Set before the repository call, so a refresh shows the loading state again.
            liveData.value = VTResult.loading()
            liveData.value = RewardRepository.instance.getPuzzleList()
        }
    }
}
