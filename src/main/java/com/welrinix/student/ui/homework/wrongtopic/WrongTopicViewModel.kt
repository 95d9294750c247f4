/*
 * Holds the wrong-topic home result and the version help result as LiveData, both starting as
 * loading and filled by coroutines in viewModelScope, which are cancelled when the ViewModel is
 * cleared.
 */
package com.welrinix.student.ui.homework.wrongtopic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.homework.HomeworkRepository
import app.library.net.LibraryRepository
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import com.welrinix.student.data.model.homework.WrongTopicHomeBean
import kotlinx.coroutines.launch

class WrongTopicViewModel : BaseViewModel() {

    val wrongTopicHomeResult = MutableLiveData(VTResult.loading<WrongTopicHomeBean>())

    val versionHelp = MutableLiveData(VTResult.loading<HomeLibryHelpBean>())


    fun getWrongTopicHome() {
        viewModelScope.launch {
            wrongTopicHomeResult.value = VTResult.loading()
            wrongTopicHomeResult.value = HomeworkRepository.getWrongTopicHome()
        }
    }

    /**
     * Unlike getWrongTopicHome, this does not reset to loading first, so a repeat call keeps
     * showing the previous result until the new one arrives.
     */
    fun getVersionHelp(type: String) {
        viewModelScope.launch {
            versionHelp.value = LibraryRepository.getVersionHelp(type)
        }
    }
}
