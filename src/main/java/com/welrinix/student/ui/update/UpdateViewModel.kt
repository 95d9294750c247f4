/*
 * Holds the update-check and APK-download results as LiveData that UpdateActivity observes. Each
 * request runs in viewModelScope, which uses the main dispatcher, so the result is set directly
 * with value. updateInfo starts in the loading state, and refresh returns it to loading before
 * fetching again.
 */
package com.welrinix.student.ui.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult as ApiResult
import app.data.common.CommonRepository
import app.common.Refresher
import com.welrinix.vanthinkstudent.bean.update.UpdateInfo
import kotlinx.coroutines.launch

class UpdateViewModel : BaseViewModel(), Refresher {
    val updateInfo: MutableLiveData<ApiResult<UpdateInfo>> = MutableLiveData(ApiResult.loading())
    val downloadResult: MutableLiveData<ApiResult<String>> = MutableLiveData()

    fun downloadApk(url: String,fileName:String,progress:(Int) -> Unit) {
        // Set before the coroutine starts, so observers see loading, and the button is disabled,
        // at once.
        downloadResult.value = ApiResult.loading()
        viewModelScope.launch {
            downloadResult.value = CommonRepository.instance.download(
                url, "apk",fileName, progress
            )
        }
    }


    fun checkUpdate() {
        viewModelScope.launch {
            updateInfo.value = CommonRepository.instance.getUpdateInfo()
        }
    }

    override fun refresh() {
        updateInfo.value = ApiResult.loading()
        checkUpdate()
    }
}
