package com.welrinix.student.ui.listening

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.listening.data.ListeningRepository
import app.net.wordbook.WordBookRepository
import app.network.VTResult2
import com.welrinix.vanthinkstudent.bean.listening.RankBean
import com.welrinix.vanthinkstudent.bean.jaldera.ClassDetailBean
import kotlinx.coroutines.launch

class DailyListeningRankViewModel : BaseViewModel() {

    val rank = MutableLiveData<VTResult2<RankBean>>(VTResult2.loading())

    val classListResult = MutableLiveData<VTResult2<List<ClassDetailBean>>>(VTResult2.loading())

    /**
     * A null classId is passed to the repository unchanged.
     */
    fun getRankingList(classId: Int?) {
        viewModelScope.launch {
            rank.value = VTResult2.loading()
            rank.value = ListeningRepository.getRankingList(classId)
        }
    }

    fun getClassList() {
        viewModelScope.launch {
            classListResult.value = VTResult2.loading()
            // The class list comes from WordBookRepository, not ListeningRepository; the loading
            // reset above lets observers tell a repeat request from the old list.
            classListResult.value = WordBookRepository.getClassList()
        }
    }

}
