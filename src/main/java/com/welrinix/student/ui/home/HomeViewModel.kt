/*
 * Fetches unread-message status, app update info and QR-code results, each in its own
 * viewModelScope coroutine that writes the repository's VTResult into a dedicated LiveData for
 * observers. The calls don't depend on each other, and a repeated call starts a new coroutine, so
 * whichever finishes last sets the value.
 */
package com.welrinix.student.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.common.CommonRepository
import app.net.info.InfoRepository
import app.network.VTResult
import com.welrinix.student.data.model.info.MessageBean
import com.welrinix.student.data.model.info.QrResultBean
import com.welrinix.vanthinkstudent.bean.update.UpdateInfo
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    val unreadMessageLiveData = MutableLiveData<VTResult<MessageBean>>()

    fun checkMessage() {
        viewModelScope.launch {
            unreadMessageLiveData.value = InfoRepository.checkUnreadInfo()
        }
    }

    fun checkUpdate() {
        viewModelScope.launch {
            updateLiveData.value = CommonRepository.getUpdateInfo()
        }
    }

    fun getQrResult(code: String) {
        viewModelScope.launch {
            // Observers first see a loading state, and the repository result then replaces it
            // within the same coroutine.
            qrResultLiveData.value = VTResult.loading()
            qrResultLiveData.value = InfoRepository.getQrResult(code)
        }
    }

    /**
     * These are declared after the methods but are still initialized at construction, before any
     * method can run.
     */
    val updateLiveData = MutableLiveData<VTResult<UpdateInfo>>()
    val qrResultLiveData = MutableLiveData<VTResult<QrResultBean>>()
}
