/*
 * Loads a course's detail one page at a time: getData posts loading to liveData, suspends on
 * AiRepository.getCourseDetail with the current page, then posts the returned result.
 */
package com.welrinix.student.ui.ai2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.net.ai.AiRepository
import com.welrinix.student.data.model.ai.Ai2CourseDetailBean
import kotlinx.coroutines.launch

class Ai2DetailViewModel : BaseViewModel() {

    private val _liveData = MutableLiveData<VTResult<Ai2CourseDetailBean>>()

    val liveData: MutableLiveData<VTResult<Ai2CourseDetailBean>>
        get() = _liveData

    var pageIndex = 1

    /**
     * 加载数据
     */
    fun getData(id: String) {
        viewModelScope.launch {
            liveData.setValue(VTResult.loading())
            // pageIndex is post-incremented: the first call requests page 1 and leaves pageIndex
            // at 2, and every call advances it even when the result is an error.
            val result = AiRepository.getCourseDetail(id, pageIndex++)
            liveData.setValue(result)
        }
    }
}
