package com.welrinix.student.ui.ai2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult2
import app.net.ai.AiRepository
import com.welrinix.student.data.model.ai.Ai2ChapterDetailBean
import kotlinx.coroutines.launch

class Ai2ChapterViewModel :BaseViewModel(){
    private val _liveData = MutableLiveData<VTResult2<Ai2ChapterDetailBean>>()

    val liveData: MutableLiveData<VTResult2<Ai2ChapterDetailBean>>
        get() = _liveData

    init {
        // Created with a loading state but never kept
        MutableLiveData<VTResult2<Ai2ChapterDetailBean>>(VTResult2.loading())
    }


    /**
     * 加载数据
     */
    fun getData(id: String) {
        // Loading is set before the request, so observers see loading first and then the result.
        // viewModelScope runs on the main thread, which setValue requires.
        viewModelScope.launch {
            liveData.setValue(VTResult2.loading())
            val result = AiRepository.getChapterDetail(id)
            liveData.setValue(result)
        }
    }
}
