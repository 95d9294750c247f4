/*
 * Only holds the ranking the podium draws; fragments write their results into it and the hosting
 * activity observes it.
 */
package com.welrinix.student.ui.jaldera.rank

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.network.VTResult
import com.welrinix.vanthinkstudent.bean.jaldera.BaseRankingStudentBean
import com.welrinix.vanthinkstudent.bean.jaldera.RankingStudentBean

class ClassRankViewModel : BaseViewModel() {
    val rankLiveData = MutableLiveData<VTResult<BaseRankingStudentBean<RankingStudentBean>>>()
}
