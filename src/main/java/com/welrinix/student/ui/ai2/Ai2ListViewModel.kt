/*
 * Holds the AI course list and the version help as LiveData results for the screen to observe.
 * loadCourses builds each request from the current course result: it reads the school flag, the
 * selected label ids and the time node. It then writes the new result back to courseData. A
 * successful result is stamped with the school flag, so the next call reads the flag from the data
 * it just stored.
 */
package com.welrinix.student.ui.ai2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.library.net.LibraryRepository
import app.net.ai.AiRepository
import app.network.VTResult
import com.welrinix.student.data.model.ai.Ai2ListBean
import com.welrinix.student.data.model.book.HomeLibryHelpBean
import kotlinx.coroutines.launch

class Ai2ListViewModel : BaseViewModel() {

    val courseData: MutableLiveData<VTResult<Ai2ListBean>> = MutableLiveData()
    val helpData: MutableLiveData<VTResult<HomeLibryHelpBean>> = MutableLiveData()


    // ids of the selected entry in each label of the current course
    private fun getLabels(): List<Int> {
        val labels = mutableListOf<Int>()
        // Only labels with an entry marked isSelect == 1 give an id, so labels with nothing
        // selected add nothing to the list.
        val data = courseData.value?.data
        data?.course?.labelList?.forEach { label ->
            label.list.find { it.isSelect == 1 }?.run {
                labels.add(id)
            }
        }
        return labels
    }

    fun loadVersionHelp(type: String) {
        viewModelScope.launch {
            helpData.value =  LibraryRepository.getVersionHelp(type)
        }
    }

    /**
     * A non-null reset switches the school filter and drops the selected labels;
     * nothing is loaded when it equals the current filter.
     */
    fun loadCourses(id: Int, reset: Boolean? = null) {
        viewModelScope.launch {

            // A call made while the current value is loading is dropped rather than queued.
            if (courseData.value?.isLoading() == true) {
                return@launch
            }

            var isSchool = courseData.value?.data?.isSchool ?: false
            // For example, if the stored flag is false, reset = true switches to school and
            // reloads, while reset = false returns without loading.
            if (reset != null) {
                if (isSchool == reset) {
                    return@launch
                } else {
                    isSchool = reset
                }
            }

            // The loading state is only posted when nothing is shown or the last load failed, so
            // existing data stays visible while it refreshes.
            if (courseData.value == null || courseData.value?.isError() == true) {
                courseData.value = VTResult.loading()
            }
            // A filter switch sends no labels, because the selections belong to the previous
            // filter.
            val labels: List<Int> = if (reset == null) getLabels() else emptyList()
            // A null or missing time node is sent as an empty string.
            val timeNode = when (courseData.value?.data?.course?.timeNode) {
                null -> {
                    ""
                }
                "" -> {
                    ""
                }
                else -> {
                    courseData.value?.data?.course?.timeNode ?: ""
                }
            }
            val value = AiRepository.getAiList(id, timeNode, labels, isSchool)
            if (value.isSuccess()) {
                value.data!!.apply {
                    this.isSchool = isSchool
                }
            }
            courseData.value = value
        }
    }

}
