/*
 * Loads the word test entry data from WordBookRepository for the setup screen. It exposes the data
 * as LiveData that starts in the loading state.
 */
package com.welrinix.student.ui.wordbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult
import app.net.wordbook.WordBookRepository
import com.welrinix.lib.core.base.BaseViewModel
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookTestPreviewBean
import kotlinx.coroutines.launch

class WordbookTestViewModel : BaseViewModel() {

    private val _liveData = MutableLiveData(VTResult.loading<WordbookTestPreviewBean>())
    val previewLiveData: MutableLiveData<VTResult<WordbookTestPreviewBean>>
        get() = _liveData

    /**
     * Each call resets the state to loading before the suspending repository call, so observers
     * see loading on every refresh before the result.
     */
    fun wordTestEnter() {
        viewModelScope.launch {
            _liveData.value = VTResult.loading()
            _liveData.value = WordBookRepository.wordTestEnter()
        }
    }

}
