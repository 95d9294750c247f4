package com.welrinix.student.ui.ai2

import app.base.BaseLoadViewModel
import app.net.ai.AiRepository
import com.welrinix.student.data.model.ai.Ai2WrongTopicBean

class Ai2DefaultDataSource : BaseLoadViewModel<Ai2WrongTopicBean>() {
    /**
     * The time node is ignored, and only the page number is sent.
     */
    override suspend fun fetchPage(page: Int, timeNode: String?) = AiRepository.getWrongTopicHomePage(page)
}
