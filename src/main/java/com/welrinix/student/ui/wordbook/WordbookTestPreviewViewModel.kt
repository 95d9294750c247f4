/*
 * Loads the exercise list for a word test from WordBookRepository. It exposes the list as LiveData
 * that starts in the loading state.
 */
package com.welrinix.student.ui.wordbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult
import app.net.wordbook.WordBookRepository
import com.welrinix.lib.core.base.BaseViewModel
import com.welrinix.lib.game.bean.wordbook.WordbookTestBean
import kotlinx.coroutines.launch

class WordbookTestPreviewViewModel : BaseViewModel() {

    private val _wordTestListLiveData = MutableLiveData(VTResult.loading<WordbookTestBean>())
    val wordTestList: MutableLiveData<VTResult<WordbookTestBean>>
        get() = _wordTestListLiveData

    /**
     * Each call first sets the state to loading, then to the repository result. A null num or type
     * is sent as an empty string.
     */
    fun getWordTestList(num: String?, type: String?) {
        viewModelScope.launch {
            _wordTestListLiveData.value = VTResult.loading()
            _wordTestListLiveData.value = WordBookRepository.getWordTestList(num.orEmpty(), type.orEmpty())
        }
    }
}
