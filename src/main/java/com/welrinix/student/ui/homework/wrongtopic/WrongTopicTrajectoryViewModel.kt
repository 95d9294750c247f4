/*
 * Holds two practice-track results as LiveData, each starting as loading. Each getter launches a
 * coroutine in viewModelScope that resets its LiveData to loading and then sets the repository
 * result; a null time type is sent as an empty string.
 */
package com.welrinix.student.ui.homework.wrongtopic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.homework.HomeworkRepository
import com.welrinix.student.data.model.homework.WrongTopicTrajectoryBean
import kotlinx.coroutines.launch

class WrongTopicTrajectoryViewModel : BaseViewModel() {

    val trajectory = MutableLiveData(VTResult.loading<WrongTopicTrajectoryBean>())

    /**
     * Declared var, so the LiveData object itself can be replaced, and observers attached to the
     * old object would then stop getting updates.
     */
    var aiTrajectory = MutableLiveData(VTResult.loading<WrongTopicTrajectoryBean>())

    fun getAiTrajectory(timeType: String?) {
        viewModelScope.launch {
            aiTrajectory.value = VTResult.loading()
            aiTrajectory.value = HomeworkRepository.getWrongNotePracticeTrack(timeType.orEmpty())
        }
    }

    fun getTrajectory(timeType: String?) {
        viewModelScope.launch {
            trajectory.value = VTResult.loading()
            trajectory.value = HomeworkRepository.getWrongTopicPracticeTrack(timeType.orEmpty())
        }
    }


}
