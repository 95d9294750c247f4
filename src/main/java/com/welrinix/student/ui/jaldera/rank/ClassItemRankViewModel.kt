/*
 * Loads one class ranking for a class id, time span and type from ClassRepository and publishes it
 * in rankLiveData, so observers see an optional loading state and then the result.
 */
package com.welrinix.student.ui.jaldera.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.jaldera.net.ClassRepository
import com.welrinix.vanthinkstudent.bean.jaldera.BaseRankingStudentBean
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean
import kotlinx.coroutines.launch

class ClassItemRankViewModel : BaseViewModel() {
    val rankLiveData = MutableLiveData<VTResult<BaseRankingStudentBean<RankingStudentBean>>>()

    /**
     * Runs in viewModelScope, so clearing the view model cancels the request; with showLoading
     * false, the old value stays until the result replaces it.
     */
    fun getRank(classId: Int, time: String, type: String, showLoading: Boolean = false) {
        viewModelScope.launch {
            if (showLoading) {
                rankLiveData.value = VTResult.loading()
            }
            rankLiveData.value = ClassRepository.instance.getClassRankingStudentList(
                classId,
                time,
                type
            )
        }
    }
}
