/*
 * Holds the class lookup and join request state for ClassAddActivity as two LiveData values. Each
 * is set first to a loading result and then to the repository's result inside viewModelScope.
 */
package com.welrinix.student.ui.jaldera.apply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.jaldera.net.ClassRepository
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import kotlinx.coroutines.launch

class ClassAddViewModel : BaseViewModel() {
    val searchResult = MutableLiveData<VTResult<ClassDetailBean>>()
    val applyResult = MutableLiveData<VTResult<ClassDetailBean>>()

    fun applyClass(
        classNum: String,
        remarkName: String,
    ) {
        // An empty remark shows a toast and emits nothing, so the activity's observer never sees a
        // loading state for it.
        if (remarkName.isEmpty()) {
            showToast("姓名不能为空")
        } else {
            viewModelScope.launch {
                applyResult.value = VTResult.loading()
                // Loading is set before the suspending call, so observers see loading first and
                // then the final result.
                applyResult.value = ClassRepository.instance.applyJaldeRa(classNum, remarkName)
            }
        }
    }

    fun searchClass(code: String) {
        viewModelScope.launch {
            searchResult.value = VTResult.loading()
            searchResult.value =
                ClassRepository.instance.getClassInfoByNum(pushCode = code)
        }
    }
}
