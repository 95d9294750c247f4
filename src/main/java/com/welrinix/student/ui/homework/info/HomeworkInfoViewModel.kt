/*
 * Holds two independent request states as LiveData: homework details fetched by homework and class
 * id, and the result of looking up a scanned code. Each getter launches in viewModelScope,
 * publishes loading, then replaces it with the repository's result.
 */
package com.welrinix.student.ui.homework.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.homework.HomeworkRepository
import app.net.info.InfoRepository
import com.welrinix.student.data.model.homework.HomeWorkInfoBean
import com.welrinix.student.data.model.info.QrResultBean
import kotlinx.coroutines.launch

class HomeworkInfoViewModel : BaseViewModel() {
    /**
     * Starts as loading so observers show progress before the first fetch, while qrResult holds no
     * value until getQrResult runs.
     */
    val homeworkInfo = MutableLiveData(VTResult.loading<HomeWorkInfoBean>())

    val qrResult = MutableLiveData<VTResult<QrResultBean>>()

    fun getHomeworkInfo(homeworkId: String, classId: Int) {
        viewModelScope.launch {
            homeworkInfo.value = VTResult.loading()
            val result = HomeworkRepository.getHomeworkInfo(homeworkId, classId)
            homeworkInfo.value = result
        }
    }

    fun getQrResult(code: String) {
        viewModelScope.launch {
            qrResult.value = VTResult.loading()
            val result = InfoRepository.getQrResult(code)
            qrResult.value = result
        }
    }
}
