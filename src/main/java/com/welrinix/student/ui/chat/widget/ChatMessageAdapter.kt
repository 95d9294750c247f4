/*
 * Feeds chat messages into a RecyclerView with data-bound rows. setItems keeps the observable list
 * itself and registers a change callback, so later edits to that list notify this adapter.
 * getItemViewType returns a layout resource, which onCreateViewHolder inflates directly, and
 * onBindViewHolder binds the message and both click callbacks to the row.
 */
package com.welrinix.student.ui.chat.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.student.R
import com.welrinix.student.data.model.common.chat.ChatMessageBean
import com.welrinix.student.widget.binding.AdapterNotifier

/**
 * Chat rows: one layout per message type, sent (own) and received rows apart. Each row binds the
 * message and the two callbacks: a tap on the message and a tap on its send status (retry).
 */
class ChatMessageAdapter(
    private val onItemClick: (ChatMessageBean) -> Unit,
    private val onItemStatusClick: (ChatMessageBean) -> Unit
) : RecyclerView.Adapter<ChatMessageAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<ChatMessageBean> = emptyList()

    fun setItems(list: ObservableList<ChatMessageBean>) {
        // Edits to the observable list reach this adapter through the callback.
        list.addOnListChangedCallback(AdapterNotifier<ChatMessageBean>(this))
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The checks run in order: a loading or hint message takes those layouts whatever its media
     * flags, and a message with no media flag falls back to text, split by isMySelf into send and
     * receive.
     */
    override fun getItemViewType(position: Int): Int {
        val message = items[position]
        val self = message.isMySelf()
        return when {
            message.isLoading -> R.layout.item_chat_loading
            message.isHint -> R.layout.item_chat_hint
            message.isImg -> if (self) R.layout.item_chat_img_send else R.layout.item_chat_img_receive
            message.isVoice -> if (self) R.layout.item_chat_voice_send else R.layout.item_chat_voice_receive
            message.isVideo -> if (self) R.layout.item_chat_video_send else R.layout.item_chat_video_receive
            else -> if (self) R.layout.item_chat_text_send else R.layout.item_chat_text_receive
        }
    }

    /**
     * viewType is itself a layout id from getItemViewType, so rows of one layout are recycled only
     * among themselves.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        binding.setVariable(BR.item, items[position])
        binding.setVariable(BR.itemClick, onItemClick)
        binding.setVariable(BR.itemStatusClick, onItemStatusClick)
        // Bindings apply now instead of on the next frame, so a recycled row does not briefly show
        // the previous message.
        binding.executePendingBindings()
    }
}
