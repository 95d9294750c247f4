/*
 * Loads the grade labels and the account's current grade id, and saves a newly chosen label,
 * publishing each step as LiveData for the screen. Both calls post a loading state first and then
 * the repository result.
 */
package com.welrinix.student.ui.profile.grade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.net.wordbook.WordBookRepository
import com.welrinix.vanthinkstudent.bean.wordbook.LabelBean
import com.welrinix.vanthinkstudent.d.AuthStore
import kotlinx.coroutines.launch

class ModifyGradeViewModel : BaseViewModel() {

    val labels = MutableLiveData<VTResult<List<LabelBean>>>()

    val checkResult = MutableLiveData<VTResult<Any>>()
    val grade = MutableLiveData<Int>()

    fun getData() {
        viewModelScope.launch {
            labels.value = VTResult.loading()
            labels.value = WordBookRepository.instance.getGradeLabels()
            // Falls back to 0 when there is no account, no grade or no grade id.
            grade.value = AuthStore.getOauthAccount()?.account?.grade?.id ?: 0
        }
    }

    fun checkGrade(label: LabelBean) {
        viewModelScope.launch {
            checkResult.value = VTResult.loading()
            checkResult.value = WordBookRepository.instance.setLabel(label.id, label.name)
            // Only a non-null data payload counts as success, so a failed save leaves grade at its
            // previous value.
            if (checkResult.value?.data != null) {
                grade.value = label.id
            }

        }
    }
}
