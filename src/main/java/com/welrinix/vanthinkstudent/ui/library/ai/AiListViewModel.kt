/*
 * Supplies the page fetch for BaseLoadViewModel's loading, which returns pages of BookBillBean
 * items.
 */
package com.welrinix.vanthinkstudent.ui.library.ai

import app.base.BaseLoadViewModel
import app.network.VTResult
import app.homework.HomeworkRepository
import com.welrinix.vanthinkstudent.bean.BasePageBean
import com.welrinix.vanthinkstudent.bean.library.BookBillBean

class AiListViewModel : BaseLoadViewModel<BasePageBean<BookBillBean>>() {

    /**
     * Both arguments go to HomeworkRepository.getAiList; a null id goes as "".
     */
    override suspend fun fetchPage(nextPage: Int, id: String?): VTResult<BasePageBean<BookBillBean>> {
        return HomeworkRepository.getAiList(nextPage, id ?: "")
    }
}
