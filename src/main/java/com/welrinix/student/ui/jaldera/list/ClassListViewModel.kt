/*
 * Loads the class list into classList in two steps: a loading result first, then the repository's
 * result. Both are set on the main thread, so observers see the states in that order. Each call
 * starts its own coroutine.
 */
package com.welrinix.student.ui.jaldera.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.jaldera.net.ClassRepository
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import kotlinx.coroutines.launch

class ClassListViewModel : BaseViewModel() {

    val classList = MutableLiveData<VTResult<List<ClassDetailBean>>>()

    fun getList() {
        viewModelScope.launch {
            classList.value = VTResult.loading()
            classList.value = ClassRepository.instance.getClassList()
        }
    }
}
