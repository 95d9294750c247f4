/*
 * Holds observable results for the wordbook screens: grade labels, textbook labels, paged textbook
 * lists, saved system labels and the wordbook home page. Each method launches a coroutine in
 * viewModelScope and stores the repository result in its LiveData, so observers read every outcome
 * from those fields rather than from return values. Most calls post a loading state first. The
 * home page call also fetches the word learning rule and merges it into the home data.
 */
package com.welrinix.student.ui.wordbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.account.remote.AccountRepository
import app.network.VTResult
import app.net.wordbook.WordBookRepository

import com.welrinix.student.data.model.wordbook.WordbookHomeBean
import com.welrinix.vanthinkstudent.bean.wordbook.SetWordLabelBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookGradeBean
import com.welrinix.vanthinkstudent.bean.wordbook.TextBookListBean

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WordbookTextbookModel : BaseViewModel() {

    //年级列表
    val gradeList = MutableLiveData<VTResult<List<TextBookGradeBean>>>()

    //获取课本
    val textBookList = MutableLiveData<VTResult<List<TextBookBean>>>()

    //课本列表
    val textBookListData = MutableLiveData<VTResult<TextBookListBean>>()

    //选择的系统列表
    val setWordLabel = MutableLiveData<VTResult<SetWordLabelBean>>()

    //单词本首页
    val wordbookHome = MutableLiveData<VTResult<WordbookHomeBean>>(VTResult.loading())

    /**
     * 获取标签
     */
    fun getGradeList(index: Int?) {
        viewModelScope.launch {
            // Loading is posted before the request suspends, so observers can show progress until
            // the repository result replaces it.
            gradeList.value = VTResult.loading()
            gradeList.value = WordBookRepository.getGradeLabel(index)
        }
    }


    /**
     * 同时获取首页和学习设置，学习设置失败时返回其错误
     */
    fun getWordHomePage(loading: Boolean = true) {
        viewModelScope.launch {
            if (loading) {
                // With loading false, observers keep the previous home value until the new result
                // arrives.
                wordbookHome.value = VTResult.loading()
            }

            // Both requests start before either is awaited, so the wait is about the slower
            // request rather than the sum of both.
            val home = async { WordBookRepository.getWordHomePage() }
            val learn = async { AccountRepository.getLearnRule("word") }
            val bookResult = home.await()
            val studySetResult = learn.await()

            // If the home request failed, the learning rule result is ignored and the home error
            // is posted below.
            if (bookResult.isSuccess()) {
                if (studySetResult.isSuccess()) {
                    // A successful home result with null data is still posted, with no setting
                    // attached.
                    bookResult.data?.apply {
                        wordbookStudySetting = studySetResult.data
                    }
                } else {
                    // A null error code becomes 0.
                    wordbookHome.value = VTResult.errorCode(studySetResult.code ?: 0, studySetResult.message)
                    return@launch
                }
            }
            wordbookHome.value = bookResult
        }
    }

    /**
     * 获取课本
     */
    fun getData(page: Int, labelIds: String) {
        viewModelScope.launch {
            textBookListData.value = VTResult.loading()
            textBookListData.value = WordBookRepository.getTextBookList(page, labelIds)
        }
    }

    /**
     * 获取课本
     */
    fun getTextBookLabelList(parentIds: String) {
        viewModelScope.launch {
            textBookList.value = VTResult.loading()
            textBookList.value = WordBookRepository.getTextBookLabelList(parentIds)
        }
    }

    /**
     * 设置系统标签
     */
    fun setWordSystemLabel(list: List<Int>) {
        viewModelScope.launch {
            setWordLabel.value = VTResult.loading()
            setWordLabel.value = WordBookRepository.setWordSystemLabel(list)
        }
    }

}
