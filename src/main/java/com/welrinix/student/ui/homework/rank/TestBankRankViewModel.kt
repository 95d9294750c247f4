/*
 * Loads a test bank ranking in viewModelScope and publishes it through rankData. Observers first
 * receive a loading state and then the repository's result, in that order.
 */
package com.welrinix.student.ui.homework.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.homework.HomeworkRepository
import app.network.VTResult
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.homework.RankingClassBean
import kotlinx.coroutines.launch

class TestBankRankViewModel : BaseViewModel() {

    val rankData = MutableLiveData<VTResult<BasePageBean<RankingClassBean>>>()

    /**
     * Each call launches a separate coroutine, and an earlier call still in flight is not
     * cancelled.
     */
    fun getRankList(homeworkId: String, testBankId: String, classId: Int) {
        viewModelScope.launch {
            rankData.value = VTResult.loading()
            rankData.value = HomeworkRepository.getTestbankRankList(homeworkId, testBankId, classId)
        }
    }


}
