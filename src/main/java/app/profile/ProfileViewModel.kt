/*
 * Holds the profile screen's state in four LiveData slots, each filled by one method that calls
 * AccountRepository inside viewModelScope and posts the returned VTResult when the call completes.
 * The launches are independent, so calling a method twice starts two coroutines and whichever
 * finishes last sets the value. uploadPic wraps the upload in the base class's progress show and
 * hide, and it publishes no result.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.remote.AccountRepository
import app.base.BaseViewModel
import app.network.VTResult
import com.welrinix.vanthinkstudent.bean.account.PerfileReminderBean
import com.welrinix.vanthinkstudent.bean.account.ProfileBean
import com.welrinix.vanthinkstudent.bean.account.SchoolTypeBean
import kotlinx.coroutines.launch
import java.io.File

/**
 * 个人中心
 */

class ProfileViewModel : BaseViewModel() {

    var lastLoadTime = 0L

    val profile = MutableLiveData<VTResult<ProfileBean>>()
    val reminder = MutableLiveData<VTResult<PerfileReminderBean>>()
    val freshProfile = MutableLiveData<VTResult<ProfileBean>>()
    val schoolType = MutableLiveData<VTResult<SchoolTypeBean>>()

    fun fetchSchoolType() {
        viewModelScope.launch {
            schoolType.value = AccountRepository.verifyStudentBOrC()
        }
    }

    fun personalCenterFresh() {
        viewModelScope.launch {
            freshProfile.value = AccountRepository.getPersonalCenterFresh()
        }
    }

    fun personalCenter(fresh: Boolean = false) {
        viewModelScope.launch {
            // With fresh set, observers first see a loading state and then the repository result;
            // without it, the previous value stays until the new result replaces it.
            if (fresh)
                profile.value = VTResult.loading()
            profile.value = AccountRepository.getPersonalCenter()
        }
    }

    fun freshTypeReminder(type: String) {
        viewModelScope.launch {
            reminder.value = AccountRepository.freshTypeReminder(type)
        }
    }

    fun uploadPic(file: File) {
        viewModelScope.launch {
            showProgress()
            AccountRepository.uploadPic(file)
            hideProgress()
        }
    }

}
