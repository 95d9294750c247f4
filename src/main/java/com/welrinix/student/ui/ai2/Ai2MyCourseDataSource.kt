package com.welrinix.student.ui.ai2

import androidx.lifecycle.SavedStateHandle
import app.base.BaseLoadViewModel
import app.net.ai.AiRepository
import app.network.VTResult
import com.welrinix.student.data.model.ai.Ai2MyCourseBean
import com.welrinix.vanthinkstudent.bean.BasePageBean

class Ai2MyCourseDataSource(private val data: SavedStateHandle) : BaseLoadViewModel<BasePageBean<Ai2MyCourseBean>>() {
    override suspend fun fetchPage(page: Int, timeNode: String?): VTResult<BasePageBean<Ai2MyCourseBean>> {
        // A missing time node or a missing courseId in saved state is sent as an empty string.
        return AiRepository.getMyCourse(page, timeNode ?: "", data.get<String>("courseId") ?: "")
    }
}
