/*
 * Loads two separate results: exam notices by paper id, and a QR lookup by code. Each load runs in
 * viewModelScope and writes to its own LiveData. It posts loading first, then the repository
 * result. Calls are not deduplicated, so overlapping calls each post their own pair of values.
 */
package com.welrinix.student.ui.testpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult
import app.net.info.InfoRepository
import app.testpaper.TestPaperRepository
import app.base.BaseViewModel
import com.welrinix.student.data.model.info.QrResultBean
import com.welrinix.student.data.model.testpaper.ExamNoticeBean
import kotlinx.coroutines.launch

class TestPaperNotesViewModel : BaseViewModel() {
    val noticeLiveData = MutableLiveData<VTResult<ExamNoticeBean>>()

    init {
        // Created in loading state but never kept
        MutableLiveData<VTResult<Any>>(VTResult.loading())
    }

    val qrResultLiveData = MutableLiveData<VTResult<QrResultBean>>()

    fun loadExamNotices(id: Int) {
        viewModelScope.launch {
            noticeLiveData.value = VTResult.loading()
            noticeLiveData.value = TestPaperRepository.getExamNoticeList(id)
        }
    }

    fun loadQrResult(code: String) {
        viewModelScope.launch {
            qrResultLiveData.value = VTResult.loading()
            qrResultLiveData.value = InfoRepository.getQrResult(code)
        }
    }
}
