package com.welrinix.student.ui.wordbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.lib.data.net.NetResult
import app.core.lib.data.net.wordbook.WordbookRepository
import com.welrinix.lib.core.base.BaseViewModel
import com.welrinix.student.data.model.wordbook.WordbookProgressBean
import com.welrinix.student.data.model.wordbook.WordbookVerifyBean
import kotlinx.coroutines.launch

class WordbookProgressViewModel : BaseViewModel() {

    /**
     * Starts as loading, so observers see a loading state before the first request completes.
     */
    val wordProgressLiveData = MutableLiveData<NetResult<WordbookProgressBean>>(NetResult.loading())
    /**
     * No initial value, so observers receive nothing until verifyHasWordHomework runs.
     */
    val verifyResult = MutableLiveData<NetResult<WordbookVerifyBean>>()

    fun getWordProgress() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Overlapping
        // calls each post their own result.
        this.viewModelScope.launch {
            // Shows loading again on every reload before the repository result replaces it.
            wordProgressLiveData.value = NetResult.loading()
            val result = WordbookRepository.instance.getWordProgress()
            wordProgressLiveData.value = result
        }
    }

    fun verifyHasWordHomework() {
        this.viewModelScope.launch {
            verifyResult.value = NetResult.loading()
            val result = WordbookRepository.instance.verifyHasWordHomework()
            verifyResult.value = result
        }
    }

}
