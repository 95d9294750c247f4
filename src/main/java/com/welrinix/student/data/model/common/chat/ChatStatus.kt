/*
 * Int codes stored in ChatMessageBean.status and tested by its isStatus properties.
 */
package com.welrinix.student.data.model.common.chat

class ChatStatus {

    companion object {
        const val SUCCESS = 0
        const val LOADING = 1
        const val ERROR = 2
    }
}
