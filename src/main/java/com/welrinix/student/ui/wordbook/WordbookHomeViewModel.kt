/*
 * Loads the wordbook home page, saves a chosen learning rule and fetches help content. Each result
 * is published through LiveData that starts out as loading. getWordHomePage requests the home page
 * and the "word" learn rule in parallel and attaches the rule to the home data before publishing
 * it. The other two methods each publish one repository result.
 */
package com.welrinix.student.ui.wordbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.account.remote.AccountRepository
import app.base.BaseViewModel
import app.library.net.LibraryRepository
import app.net.wordbook.WordBookRepository
import app.network.VTResult

import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.student.data.model.wordbook.WordbookHomeBean
import com.welrinix.student.data.model.wordbook.WordbookStudySettingBean

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WordbookHomeViewModel : BaseViewModel() {

    val home: MutableLiveData<VTResult<WordbookHomeBean>> = MutableLiveData(VTResult.loading())
    val learnRule: MutableLiveData<VTResult<Any>> = MutableLiveData(VTResult.loading())
    val help: MutableLiveData<VTResult<HomeLibryHelpBean>> =
        MutableLiveData(VTResult.loading())

    /**
     * With refresh false, the previous home value stays visible while reloading instead of
     * switching back to loading.
     */
    fun getWordHomePage(refresh: Boolean = true) {
        viewModelScope.launch {
            if (refresh) {
                home.value = VTResult.loading()
            }
            // Both requests start before either is awaited, so they run at the same time.
            val deferred = async { WordBookRepository.getWordHomePage() }
            val deferred1 = async { AccountRepository.getLearnRule("word") }
            val result = deferred.await()
            val result1 = deferred1.await()
            // The home page only counts as loaded once its study settings have loaded too
            if (result.isSuccess()) {
                if (result1.isSuccess()) {
                    result.data?.wordbookStudySetting = result1.data
                } else {
                    // A missing error code is reported as 0.
                    home.value = VTResult.errorCode(result1.code ?: 0, result1.message)
                    return@launch
                }
            }
            // If the home request failed, its own error is published and the rule result is
            // ignored.
            home.value = result
        }
    }

    fun setLearnRule(settingBean: WordbookStudySettingBean.ListBean) {
        viewModelScope.launch {
            // Observers see loading until the suspending call returns and replaces it.
            learnRule.value = VTResult.loading()
            learnRule.value = AccountRepository.setLearnRule(settingBean.id)
        }
    }

    fun getVersionHelp(type: String) {
        viewModelScope.launch {
            help.value = LibraryRepository.getVersionHelp(type)
        }
    }
}
