/*
 * Loads the study home page, a sign result and type-specific reminders, each in its own
 * viewModelScope coroutine that posts the repository's VTResult to a dedicated LiveData. The calls
 * don't depend on each other, and overlapping calls to the same method race, so the last to finish
 * sets the value.
 */
package com.welrinix.student.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.net.info.InfoRepository
import app.network.VTResult
import com.welrinix.vanthinkstudent.bean.home.HomePageBean
import com.welrinix.vanthinkstudent.bean.home.ReminderBean
import com.welrinix.vanthinkstudent.bean.home.ShengTongBean
import kotlinx.coroutines.launch

class StudyViewModel : BaseViewModel() {

    var lastLoadTime: Long = 0
    val homePageLiveData = MutableLiveData<VTResult<HomePageBean>>()
    val shengTongLiveData = MutableLiveData<VTResult<ShengTongBean>>()
    val reminderLiveData = MutableLiveData<VTResult<ReminderBean>>()

    fun loadShengTongSign() {
        viewModelScope.launch {
            shengTongLiveData.value = InfoRepository.getShengTongSign()
        }
    }

    /**
     * With the default false, observers keep the previous page value until the fetched result
     * replaces it.
     */
    fun getDetail(showLoading: Boolean = false) {
        viewModelScope.launch {
            // Only publish a loading state when asked to
            if (showLoading) {
                homePageLiveData.value = VTResult.loading()
            }
            homePageLiveData.value = InfoRepository.getCustomizationAppStudentPage()
        }
    }

    fun freshTypeReminder(type: String) {
        viewModelScope.launch {
            // The result overwrites any earlier reminder value, whatever type that earlier one was
            // fetched for.
            reminderLiveData.value = InfoRepository.freshTypeReminder(type)
        }
    }
}
