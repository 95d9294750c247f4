/*
 * Holds the results of the two network calls behind the quit screen. Each method publishes a
 * loading result and then the repository's answer on the same LiveData. ClassQuitActivity's
 * observers turn these into the loading dialog, toasts and a reset of the code widget.
 */
package com.welrinix.student.ui.jaldera.quit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.jaldera.net.ClassRepository
import kotlinx.coroutines.launch

class ClassQuitViewModel : BaseViewModel() {

    val phoneCodeResult = MutableLiveData<VTResult<String>>()
    val quitResult = MutableLiveData<VTResult<String>>()


    fun quitClass(classId: Int, code: String) {
        viewModelScope.launch {
            quitResult.value = VTResult.loading()
            quitResult.value = ClassRepository.instance.quitClass(classId, code)
        }
    }

    fun sendQuitClassCodeMessage(phone: String) {
        viewModelScope.launch {
            phoneCodeResult.value = VTResult.loading()
            phoneCodeResult.value = ClassRepository.instance.sendQuitClassCode(phone, 0)
        }
    }


}
