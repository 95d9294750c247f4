/*
 * Routes each message to a per-type processor, based on its type code: 1 goes to an
 * ImageProcessor, 2 to the AudioProcessor and 4 to a VideoProcessor. Each processor is created
 * lazily with the same owner. Types not listed get no preview or sizing and skip pre-treatment.
 */
package com.welrinix.student.ui.chat.processor

import androidx.lifecycle.LifecycleOwner
import com.welrinix.student.data.model.common.chat.ChatMessageBean

class ChatProcessor(owner: LifecycleOwner) : BaseChatProcessor(owner) {
    /**
     * Because of lazy creation, a processor and its lifecycle observer only exist once a message
     * of that type is first handled.
     */
    private val audioProcessor by lazy { AudioProcessor(owner) }
    private val textProcessor by lazy { ImageProcessor(owner) }
    private val videoProcessor by lazy { VideoProcessor(owner) }

    override fun showPreview(messageBean: ChatMessageBean, chatList: List<ChatMessageBean>) {
        when (messageBean.type) {
            1 -> textProcessor.showPreview(messageBean, chatList)
            2 -> audioProcessor.showPreview(messageBean, chatList)
            4 -> videoProcessor.showPreview(messageBean, chatList)
        }
    }

    override fun adjustTargetSize(messageBean: ChatMessageBean) {
        // Audio is not sent here, so voice messages keep their size unchanged.
        when (messageBean.type) {
            1 -> textProcessor.adjustTargetSize(messageBean)
            4 -> videoProcessor.adjustTargetSize(messageBean)
        }
    }

    /**
     * Other types need no preparation, so true sends them directly.
     */
    override suspend fun preTreatMessage(message: ChatMessageBean): Boolean = when (message.type) {
        1 -> textProcessor.preTreatMessage(message)
        2 -> audioProcessor.preTreatMessage(message)
        4 -> videoProcessor.preTreatMessage(message)
        else -> true
    }

}
