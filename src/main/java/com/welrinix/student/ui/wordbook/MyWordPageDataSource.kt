package com.welrinix.student.ui.wordbook

import app.base.BaseLoadViewModel
import app.net.wordbook.WordBookRepository
import app.network.VTResult

import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean

class MyWordPageDataSource : BaseLoadViewModel<BasePageBean<MyWordBean>>() {
    override suspend fun fetchPage(page: Int, timeNode: String?): VTResult<BasePageBean<MyWordBean>> {
        // A null time node is sent as an empty string, so the repository never receives null.
        return WordBookRepository.getMyWords(page, timeNode ?: "")
    }

}
