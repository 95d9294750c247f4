/*
 * Contract for chat media handling: a suspending step that reports as a Boolean whether a message
 * is ready, plus sizing and preview.
 */
package com.welrinix.student.ui.chat.processor

import com.welrinix.student.data.model.common.chat.ChatMessageBean

interface MessageProcessor {

    suspend fun preTreatMessage(message: ChatMessageBean): Boolean

    fun adjustTargetSize(message: ChatMessageBean)

    fun showPreview(message: ChatMessageBean, chatList: List<ChatMessageBean>)

}
