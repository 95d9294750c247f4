/*
 * Loads the report of one paper. loadExamReport sets report to loading, then to the result of
 * getExamReport, in a coroutine that is cancelled with the view model.
 */
package com.welrinix.student.ui.testpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult
import app.testpaper.TestPaperRepository
import com.welrinix.lib.core.base.BaseViewModel
import com.welrinix.vanthinkstudent.bean.paper.PaperReportBean
import kotlinx.coroutines.launch

class TestPaperReportViewModel : BaseViewModel() {
    val report = MutableLiveData<VTResult<PaperReportBean>>()

    fun loadExamReport(id: Int) {
        viewModelScope.launch {
            report.value = VTResult.loading()
            report.value = TestPaperRepository.getExamReport(id)
        }
    }
}
