/*
 * Keeps one chat's messages in a bindable list, with a loading placeholder added at index 0 that
 * tracks paging state. loadData stores the chat id, fetches the first page and keeps that page's
 * time node as the cursor; loadMore fetches later page numbers with the same cursor and inserts
 * them right after the placeholder. sendMessage moves the message to the end of the list, lets the
 * processor pre-treat it (for example, upload a voice file), then posts it and marks it as success
 * or error. loadData has to run first, because loadMore and sendMessage rely on the chat id and
 * cursor it sets.
 */
package com.welrinix.student.ui.chat

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.common.CommonRepository
import app.network.VTResult
import com.welrinix.student.data.model.common.chat.ChatBean
import com.welrinix.student.data.model.common.chat.ChatMessageBean
import com.welrinix.student.data.model.common.chat.ChatStatus
import com.welrinix.student.ui.chat.processor.MessageProcessor
import kotlinx.coroutines.launch

class ChatViewModel : BaseViewModel() {
    /**
     * With no processor, pre-treatment counts as failed, so sendMessage marks every message as
     * ERROR, and previews and sizing do nothing.
     */
    var processor: MessageProcessor? = null

    val messages = ObservableArrayList<ChatMessageBean>()
    val loadState = MutableLiveData<VTResult<ChatBean>>()
    val moreState = MutableLiveData<VTResult<ChatBean>>()
    val latestMessage = MutableLiveData<ChatMessageBean>()

    //Time node of the first loaded page, sent with every page request
    private var cursor = ""
    /**
     * Starts at 1 for the first page; loadMore increments it before each request and rolls it back
     * on error, so a retry asks for the same page again.
     */
    private var page = 1
    private var chatId = ""

    init {
        messages.add(ChatMessageBean.createLoading())
    }

    private fun addMessage(bean: ChatMessageBean) {
        bean.chatId = chatId
        if (messages.isNotEmpty()) {
            // Numbers continue from the last element: if the last index is 7, the new message gets
            // 8.
            bean.index = messages.last().index + 1
        }
        messages.add(bean)
        latestMessage.value = bean
        // Runs on the whole list, so the new message is compared with the nearest earlier message
        // that shows its time.
        updateDrawTime(messages, bean)
    }

    fun loadMore() {
        viewModelScope.launch {
            val loadingBean = messages[0]
            val loading = loadingBean.loading!!
            // Stops when the last page is already loaded or a request is still running, so pages
            // are not fetched twice.
            if (!loading.haveMore || loadingBean.isStatusLoading) return@launch

            loadingBean.setStatusLoading()

            page++
            val values = CommonRepository.instance.getChatMessage(chatId, cursor, page)
            applyPage(values)
            if (values.isError()) page--

            loadingBean.setStatusSuccess()
            moreState.value = values
        }
    }

    fun retryMessage(message: ChatMessageBean) {
        if (message.isStatusError) sendMessage(message)
    }

    fun sendMessage(chatMessage: ChatMessageBean) {
        viewModelScope.launch {
            //Put a new message at the end, and move a failed one there when it is sent again
            if (messages.indexOf(chatMessage) != messages.size - 1) {
                messages.remove(chatMessage)
                addMessage(chatMessage)
            }

            //1.Pre-treat the message before sending it
            chatMessage.changeStatusLoading()
            var preTreatSuccess = processor?.preTreatMessage(chatMessage) ?: false
            if (!preTreatSuccess) {
                chatMessage.status = ChatStatus.ERROR
                return@launch
            }

            //2.send message
            val values = CommonRepository.instance.createRemark(chatMessage.chatId, chatMessage)
            if (values.isSuccess()) chatMessage.setStatusSuccess()
            else chatMessage.setStatusError()
        }
    }

    fun loadData(chatId: String) {
        this.chatId = chatId
        viewModelScope.launch {
            loadState.value = VTResult.loading()
            val values = CommonRepository.instance.getChatMessage(chatId, cursor, page)
            // The cursor comes only from the first page, and every later page request reuses it.
            values.data?.run {
                cursor = timeNode
                applyPage(values)
            }
            loadState.value = values
        }
    }

    private fun applyPage(values: VTResult<ChatBean>) {
        val loadingBean = messages[0]
        values.data?.let {
            processList(it.list)
            // Index 1 puts the page just after the placeholder, above the messages that were
            // already loaded.
            messages.addAll(1, it.list)
            // A page with fewer than 30 items is treated as the last one: 12 items set haveMore to
            // false, and loadMore then returns early.
            if (it.list.size < 30) {
                loadingBean.loading!!.haveMore = false
            }
        }
    }
    fun processMessage(message: ChatMessageBean) {
        processor?.showPreview(message, messages)
    }
    private fun processList(list: List<ChatMessageBean>) {
        list.forEach {
            // Only the page's own list is checked, so within each page the first message always
            // draws its time.
            updateDrawTime(list, it)
            processor?.adjustTargetSize(it)
        }
    }
    //A message draws its time when no earlier message drew one or more than five minutes passed since that one
    private fun updateDrawTime(list: List<ChatMessageBean>, bean: ChatMessageBean) {
        val indexOf = list.indexOf(bean)
        var lastSend: ChatMessageBean? = null
        for (i in (indexOf - 1) downTo 0) {
            if (list[i].drawTime) {
                lastSend = list[i]
                break
            }
        }
        if (null == lastSend) bean.drawTime = true
        else bean.drawTime = bean.getTime() - lastSend.getTime() > 5 * 60 * 1000
    }
}
