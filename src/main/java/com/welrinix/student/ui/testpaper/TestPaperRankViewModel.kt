/*
 * Fetches the rank list of one paper within one class. loadRankList posts loading, then the result
 * of getExamRankList, in a coroutine that is cancelled with the view model.
 */
package com.welrinix.student.ui.testpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult
import app.testpaper.TestPaperRepository
import app.base.BaseViewModel
import com.welrinix.student.data.model.testpaper.TestPaperRankBean
import kotlinx.coroutines.launch

class TestPaperRankViewModel : BaseViewModel() {
    val rankLiveData = MutableLiveData<VTResult<TestPaperRankBean>>()

    fun loadRankList(id: Int, classId: Int) {
        viewModelScope.launch {
            rankLiveData.value = VTResult.loading()
            rankLiveData.value = TestPaperRepository.getExamRankList(id, classId)
        }
    }
}
