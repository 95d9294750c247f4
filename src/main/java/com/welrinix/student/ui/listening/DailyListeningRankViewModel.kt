/*
 * Backs a ranking screen: one coroutine loads a ranking from the listening repository and another
 * loads the class list from the word-book repository, each publishing loading first and then the
 * result to its own LiveData.
 */
package com.welrinix.student.ui.listening

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.listening.data.ListeningRepository
import app.net.wordbook.WordBookRepository
import app.network.VTResult
import com.welrinix.vanthinkstudent.bean.listening.RankBean
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import kotlinx.coroutines.launch

class DailyListeningRankViewModel : BaseViewModel() {

    val rank = MutableLiveData<VTResult<RankBean>>(VTResult.loading())

    val classListResult = MutableLiveData<VTResult<List<ClassDetailBean>>>(VTResult.loading())

    /**
     * A null classId is passed through unchanged to the repository.
     */
    fun getRankingList(classId: Int?) {
        viewModelScope.launch {
            rank.value = VTResult.loading()
            rank.value = ListeningRepository.getRankingList(classId)
        }
    }

    fun getClassList() {
        viewModelScope.launch {
            classListResult.value = VTResult.loading()
            classListResult.value = WordBookRepository.getClassList()
        }
    }

}
