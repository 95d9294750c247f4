/*
 * Holds two LiveData streams, one for the ranking and one for the class list, and each starts in
 * the loading state. getRanking and getClassList each launch in viewModelScope, post loading, and
 * then post the repository result.
 */
package com.welrinix.student.ui.wordbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult
import app.net.wordbook.WordBookRepository
import com.welrinix.lib.core.base.BaseViewModel
import com.welrinix.student.data.model.wordbook.WordbookRankBean
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import kotlinx.coroutines.launch

class WordbookRankViewModel : BaseViewModel() {

    private val _rankLiveData = MutableLiveData(VTResult.loading<WordbookRankBean>())

    val rankLiveData: MutableLiveData<VTResult<WordbookRankBean>>
        get() = _rankLiveData

    fun getRanking(classId: Int?) {

        viewModelScope.launch {

            // Loading is posted first so that observers see the pending state before the result
            // replaces it.
            rankLiveData.value = VTResult.loading()
            rankLiveData.value = WordBookRepository.getRanking(classId)
        }
    }

    private val _classListLiveData = MutableLiveData(VTResult.loading<List<ClassDetailBean>>())

    val classListLiveData: MutableLiveData<VTResult<List<ClassDetailBean>>>
        get() = _classListLiveData

    fun getClassList() {
        viewModelScope.launch {
            classListLiveData.value = VTResult.loading()
            classListLiveData.value = WordBookRepository.getClassList()
        }

    }
}
