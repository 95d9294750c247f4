/*
 * Loads one chapter's detail for a screen: getData posts a loading state to liveData, suspends on
 * AiRepository.getChapterDetail, then posts whatever result the repository returns, so observers
 * see loading first and the result second.
 */
package com.welrinix.student.ui.ai2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.net.ai.AiRepository
import com.welrinix.student.data.model.ai.Ai2ChapterDetailBean
import kotlinx.coroutines.launch

class Ai2ChapterViewModel :BaseViewModel(){
    private val _liveData = MutableLiveData<VTResult<Ai2ChapterDetailBean>>()

    val liveData: MutableLiveData<VTResult<Ai2ChapterDetailBean>>
        get() = _liveData

    init {
        // Created with a loading state but never kept
        MutableLiveData<VTResult<Ai2ChapterDetailBean>>(VTResult.loading())
    }


    /**
     * 加载数据
     */
    fun getData(id: String) {
        viewModelScope.launch {
            // setValue is allowed here because viewModelScope runs on the main thread.
            liveData.setValue(VTResult.loading())
            val result = AiRepository.getChapterDetail(id)
            liveData.setValue(result)
        }
    }
}
