/*
 * Supplies paged paper lists. Each fetchPage call asks TestPaperRepository.getExamList for that
 * page, filtered by the degree and class id held in saved state.
 */
package com.welrinix.student.ui.testpaper

import androidx.lifecycle.SavedStateHandle
import app.testpaper.TestPaperRepository
import app.base.BaseLoadViewModel
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.paper.PaperBean

class PaperPageViewModel(private val savedState: SavedStateHandle) :
    BaseLoadViewModel<BasePageBean<PaperBean>>() {

    /**
     * Both getters read saved state on every access. classId falls back to 0 and degree to an
     * empty string when the key is missing.
     */
    private val classId get() = savedState.get<Int>("classId") ?: 0
    private val degree get() = savedState.get<String>("degree") ?: ""

    /**
     * A null time node is sent as "".
     */
    override suspend fun fetchPage(page: Int, timeNode: String?) =
        TestPaperRepository.getExamList(page, timeNode ?: "", degree, classId)
}
