/*
 * Fetches the style list and submits a chosen style id through IndividualityRepository, exposing
 * each result as LiveData. Both properties start in a loading state. Each call posts loading again
 * before the repository result, so observers see the transition.
 */
package com.welrinix.student.ui.profile.individuality

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.net.wordbook.IndividualityRepository
import app.network.VTResult
import com.welrinix.vanthinkstudent.bean.individuality.IndividualityBean
import kotlinx.coroutines.launch

class IndividualityViewModel : BaseViewModel() {

    val individualityList = MutableLiveData<VTResult<List<IndividualityBean>>>(VTResult.loading())
    val updateResult = MutableLiveData<VTResult<Any>>(VTResult.loading())

    fun getIndividuation(changeIcon: Boolean = true) {
        viewModelScope.launch {
            individualityList.value = VTResult.loading()
            individualityList.value = IndividualityRepository.instance.getIndividuation()
            // After the load, the url of each item flagged is_select is handed to setCurrentUrl.
            individualityList.value?.let {
                it.data?.let {
                    for (bean: IndividualityBean in it) {
                        if (bean.is_select) {
                            setCurrentUrl(bean.url)
                        }
                    }
                }
            }
        }

    }

    fun setCurrentUrl(url: String) {
        // The selected URL is not kept here.
    }

    fun setIndividuation(selected: Int) {
        viewModelScope.launch {
            updateResult.value = VTResult.loading()
            // The activity's observer treats data equal to true as a successful save.
            updateResult.value = IndividualityRepository.instance.setIndividuation(selected)
        }
    }

}
