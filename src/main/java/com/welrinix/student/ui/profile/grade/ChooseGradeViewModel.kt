/*
 * Loads the wordbook home page together with a learning rule, loads grade labels and the stored
 * account's grade, and sends grade choices to the repository. Each request is published through a
 * LiveData holder that first gets a loading value and then the repository result. gradeId is the
 * state these methods share: getData sets it from the stored account, the two set-label methods
 * set it once a result carries data, and chooseGrade sets it along with gradeName.
 */
package com.welrinix.student.ui.profile.grade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.VTResult as NetResult
import app.account.remote.AccountRepository
import app.net.wordbook.WordBookRepository
import com.welrinix.student.data.model.wordbook.WordbookHomeBean
import com.welrinix.student.data.model.wordbook.WordbookVerifyBean
import com.welrinix.vanthinkstudent.bean.wordbook.LabelBean
import com.welrinix.vanthinkstudent.d.AuthStore
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ChooseGradeViewModel : BaseViewModel() {

    // <editor-fold defaultstate="collapsed" desc="liveData">
    val wordbookHome = MutableLiveData<NetResult<WordbookHomeBean>>(NetResult.loading())

    val labels = MutableLiveData<NetResult<List<LabelBean>>>()

    val checkResult = MutableLiveData<NetResult<Any>>()

    val verifyResult = MutableLiveData<NetResult<WordbookVerifyBean>?>()

    val cancelResult = MutableLiveData<NetResult<Any>>()

    val gradeId = MutableLiveData<Int>()

    val gradeName = MutableLiveData<String>()
    // </editor-fold>

    fun getWordHomePage(showLoading: Boolean = true) {
        viewModelScope.launch {
            if (showLoading) {
                wordbookHome.value = NetResult.loading()
            }
            // Both requests run at the same time and are awaited before anything is posted, so
            // observers see only one final value after loading.
            val home = async {
                WordBookRepository.getWordHomePage()
            }

            val learn = async {
                AccountRepository.getLearnRule("word")
            }

            val result = home.await()
            val ruleResult = learn.await()
            // A failed home result is posted unchanged. A successful one is posted only if the
            // rule call also succeeded, with the rule data attached first. Otherwise the rule
            // failure replaces it, using code 0 when the rule result has no code.
            if (result.isSuccess()) {
                if (ruleResult.isSuccess()) {
                    result.data?.wordbookStudySetting = ruleResult.data
                } else {
                    wordbookHome.value = NetResult.errorCode(ruleResult.code ?: 0, ruleResult.message)
                    return@launch
                }
            }
            wordbookHome.value = result
        }
    }

    fun getData() {
        viewModelScope.launch {
            labels.value = NetResult.loading()
            labels.value = WordBookRepository.getGradeLabels()

            // Falls back to 0 when no account, nested account or grade is stored.
            var id = AuthStore.getOauthAccount()?.account?.grade?.id ?: 0
            gradeId.value = id
        }
    }

    fun cancelCheckGrade(id: Int, name: String) {
        viewModelScope.launch {
            cancelResult.value = NetResult.loading()
            cancelResult.value = WordBookRepository.setLabel(id, name)
            // gradeId moves only when the response carries non-null data, so an empty or failed
            // response keeps the previous grade.
            cancelResult.value?.let {
                it.data?.let {
                    gradeId.value = id
                }
            }
        }
    }

    /**
     * Makes the same call as cancelCheckGrade but posts into checkResult, so screens can observe
     * the two flows separately.
     */
    fun checkGrade(id: Int, name: String) {
        viewModelScope.launch {
            checkResult.value = NetResult.loading()
            checkResult.value = WordBookRepository.setLabel(id, name)
            checkResult.value?.let {
                it.data?.let {
                    gradeId.value = id
                }
            }
        }
    }

    fun chooseGrade(label: LabelBean) {
        viewModelScope.launch {
            verifyResult.value = NetResult.loading()
            verifyResult.value = WordBookRepository.verifyHasWordHomework()
            verifyResult.value?.data
            // The grade is taken from the label after the verify call returns, whatever that
            // result was.
            gradeId.value = label.id
            gradeName.value = label.name
        }
    }
}
