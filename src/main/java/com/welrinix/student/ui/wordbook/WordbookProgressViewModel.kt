/*
 * Holds two independent LiveData results for the wordbook progress screen and fills each from
 * WordBookRepository inside viewModelScope, so pending requests end when the view model is
 * cleared.
 */
package com.welrinix.student.ui.wordbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.VTResult
import app.net.wordbook.WordBookRepository
import com.welrinix.lib.core.base.BaseViewModel
import com.welrinix.student.data.model.wordbook.WordbookProgressBean
import com.welrinix.student.data.model.wordbook.WordbookVerifyBean
import kotlinx.coroutines.launch

class WordbookProgressViewModel : BaseViewModel() {

    /**
     * Starts in the loading state, so observers see loading before the first request; verifyResult
     * starts with no value.
     */
    val wordProgressLiveData = MutableLiveData<VTResult<WordbookProgressBean>>(VTResult.loading())
    val verifyResult = MutableLiveData<VTResult<WordbookVerifyBean>>()

    fun getWordProgress() {
        this.viewModelScope.launch {
            // Each call resets to loading first, so a repeated request shows loading again before
            // the new result replaces the old one.
            wordProgressLiveData.value = VTResult.loading()
            val result = WordBookRepository.getWordProgress()
            wordProgressLiveData.value = result
        }
    }

    fun verifyHasWordHomework() {
        this.viewModelScope.launch {
            verifyResult.value = VTResult.loading()
            val result = WordBookRepository.verifyHasWordHomework()
            verifyResult.value = result
        }
    }

}
