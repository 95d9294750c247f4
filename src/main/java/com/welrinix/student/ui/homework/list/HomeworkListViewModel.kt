package com.welrinix.student.ui.homework.list

import androidx.lifecycle.SavedStateHandle
import app.base.BaseLoadViewModel
import app.network.VTResult
import app.homework.HomeworkRepository
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.homework.HomeworkBean

class HomeworkListViewModel(private val saveData: SavedStateHandle) :
    BaseLoadViewModel<BasePageBean<HomeworkBean>>() {

    /**
     * Same key as the fragment's argument; a missing value gives 0, which selects the unfiltered
     * list.
     */
    private val classId: Int
        get() = saveData["classId"] ?: 0

    private val degree: String
        get() = saveData["degree"] ?: ""

    /**
     * A null time node is sent as an empty string.
     */
    override suspend fun fetchPage(page: Int, timeNode: String?): VTResult<BasePageBean<HomeworkBean>> {
        // No class id: load the list without a class filter
        if (classId == 0) {
            return HomeworkRepository.getHomeworkList("all", degree, page, timeNode.orEmpty())
        }
        return HomeworkRepository.getClassHomeworkList(classId, "all", degree, page, timeNode.orEmpty())
    }
}
