/*
 * Fetches splash ad data from AccountRepository in viewModelScope and publishes it in adResult,
 * which holds a loading value until the request replaces it.
 */
package com.welrinix.student.ui.user.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult
import app.account.remote.AccountRepository
import com.welrinix.student.data.model.account.AdBean
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {

    val adResult = MutableLiveData<VTResult<AdBean>>(VTResult.loading())

    fun loadAd() {
        viewModelScope.launch {
            adResult.value = AccountRepository.getAdData()
        }
    }
}
