package com.welrinix.student.ui.testpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult2
import app.testpaper.TestPaperRepository
import app.base.BaseViewModel
import com.welrinix.student.data.model.testpaper.TestPaperRankBean
import kotlinx.coroutines.launch

class TestPaperRankViewModel : BaseViewModel() {
    val rankLiveData = MutableLiveData<VTResult2<TestPaperRankBean>>()

    /**
     * Loading is published first, then the ranking for exam id within classId.
     */
    fun loadRankList(id: Int, classId: Int) {
        viewModelScope.launch {
            rankLiveData.value = VTResult2.loading()
            rankLiveData.value = TestPaperRepository.getExamRankList(id, classId)
        }
    }
}
