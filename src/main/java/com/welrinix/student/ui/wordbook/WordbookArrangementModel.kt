/*
 * Holds the arrangement label info as LiveData. Each request first publishes a loading result and
 * then the repository's result, both set on the main thread that viewModelScope runs on.
 */
package com.welrinix.student.ui.wordbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.wordbook.WordBookRepository
import app.network.VTResult
import com.welrinix.lib.core.base.BaseViewModel
import com.welrinix.vanthinkstudent.bean.wordbook.WordBookArrangementBean
import kotlinx.coroutines.launch

class WordbookArrangementModel : BaseViewModel() {

    val labelInfo = MutableLiveData<VTResult<WordBookArrangementBean>>()

    fun getStudentWordHomeworkLabelInfo() {
        viewModelScope.launch {
            labelInfo.value = VTResult.loading()
            labelInfo.value = WordBookRepository.instance.getStudentWordHomeworkLabelInfo()
        }
    }
}
