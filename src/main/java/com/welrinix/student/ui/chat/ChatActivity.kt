/*
 * Shows one chat thread, chosen by the chat_id extra, and lets the user send text, voice, picture
 * and video messages into it. onCreate wires the list's scroll, layout and decoration hooks,
 * inflates the input row into flTop, then gives ChatViewModel a ChatProcessor and starts loading.
 * The view model's messages list is shared by the adapter, the decoration and the scroll code.
 * loadState builds the adapter, moreState keeps the list anchored after older messages arrive, and
 * latestMessage scrolls to the end. Touches inside the list hide the keyboard.
 */
package com.welrinix.student.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import app.common.Refresher
import app.ext.viewmodel.ActivityDefaultFactoryProvider
import app.ext.viewmodel.ActivityViewModelStoreProvider
import app.ext.viewmodel.observeNetView
import app.ext.viewmodel.hideKeyboard
import app.ext.viewmodel.touchInside
import app.network.ErrorHandler
import app.network.VTResult
import com.welrinix.student.R
import com.welrinix.student.data.model.common.chat.ChatBean
import com.welrinix.student.data.model.common.chat.ChatMessageBean
import com.welrinix.student.ui.chat.processor.ChatProcessor
import com.welrinix.student.ui.chat.widget.ChatMessageAdapter
import com.welrinix.student.ui.chat.widget.ChatMessageDecoration
import com.welrinix.student.ui.chat.widget.ChatRecordView
import com.welrinix.lib.media.service.media.MediaConfig
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.MediaObtainFragment
import com.welrinix.lib.media.service.media.MediaProcessFragment
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.databinding.ChatInputBinding
import com.welrinix.vanthinkstudent.databinding.ChatFragmentBinding
import java.io.File

class ChatActivity : DataBindingActivity<ChatFragmentBinding>(), Refresher {
    companion object {
        @JvmStatic
        fun start(context: Context, chatId: String) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("chat_id", chatId)
            context.startActivity(intent)
        }
    }

    private val viewModel: ChatViewModel by ViewModelLazy(
        ChatViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this)
    )
    /**
     * Read from the launching intent on every access; a missing extra gives an empty string.
     */
    private val chatId: String
        get() = intent.getStringExtra("chat_id") ?: ""
    /**
     * Reads through to the view model each time, so it reflects messages added or loaded after
     * setup.
     */
    private val chatMessages: ObservableList<ChatMessageBean>
        get() = viewModel.messages

    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

    /**
     * Both listener casts require the list's layout manager to be a LinearLayoutManager.
     */
    private fun setupList() {
        binding.rv.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only an upward scroll (dy negative) with item 0 visible asks for older
                    // messages; this can fire several times during one gesture.
                    if (dy < 0) {
                        if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                            viewModel.loadMore()
                        }
                    }
                }
            })

            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // A smaller bottom means the list got shorter, for example when the soft
                    // keyboard opens, so the newest message is scrolled back into view.
                    if (bottom < oldBottom) {
                        scrollToBottom()
                    }
                }
            })

            // The decoration looks messages up by adapter position, so the list must stay
            // index-aligned with the adapter's items.
            addItemDecoration(ChatMessageDecoration { position -> chatMessages[position] })

            // A zero change duration makes updates to an existing message redraw at once instead
            // of animating.
            itemAnimator?.changeDuration = 0
        }
    }

    /**
     * The input row (fragment_chat_controller) in input_container: send puts a text message into the thread,
     * input_status switches between the text box and the record button, a recording is sent as a voice
     * message, and more picks a picture or a video to send.
     */
    private fun setupInput() {
        // The row is attached directly to flTop (attachToRoot is true), and the returned binding
        // is the only handle kept to its views.
        val input = DataBindingUtil.inflate<ChatInputBinding>(layoutInflater, R.layout.fragment_chat_controller, binding.flTop, true)
        input.inputSend.setOnClickListener {
            // The sender is the current account, read at click time; the text is captured before
            // the box is cleared.
            viewModel.sendMessage(ChatMessageBean.createText(AuthStore.getOauthAccount()!!.account, input.input.text.toString()))
            input.input.setText("")
        }
        input.inputStatus.setOnClickListener {
            // Selected means record mode: the record button shows, the text box hides, and the
            // send button follows the text box's visibility.
            it.isSelected = !it.isSelected
            input.record.visibility = if (it.isSelected) View.VISIBLE else View.GONE
            input.input.visibility = if (it.isSelected) View.GONE else View.VISIBLE
            input.inputSend.visibility = input.input.visibility
        }
        input.record.onStatusChangerListener = { status ->
            when (status) {
                ChatRecordView.RecordStatus.SUCCESS -> {
                    // The duration comes from the recorder; the size is the file's length in
                    // bytes, narrowed to Int.
                    val file = File(input.record.getResultPath())
                    viewModel.sendMessage(ChatMessageBean.createVoice(AuthStore.getOauthAccount()!!.account,
                        input.record.duration, file.length().toInt(), file.absolutePath))
                }
                // A failure only shows the recorder's message; every other status is ignored.
                ChatRecordView.RecordStatus.FAIL -> showToast(input.record.errorMessage)
                else -> {}
            }
        }
        input.more.setOnClickListener { pickMedia() }
    }

    /** lib.media's picker: the picked picture or video is sent (its processor compresses and uploads it). */
    private fun pickMedia() {
        // Offers both images and videos; the picked items come back through the callback below.
        MediaProcessFragment.pickMedia(this, MediaConfig.FACTORY.createMedia("image;video", 1), null,
            object : MediaObtainFragment.MediaObtainCallback {
                override fun onSuccess(mediaList: List<MediaModel>) {
                    val account = AuthStore.getOauthAccount()!!.account
                    // Each picked item becomes its own message, in the picker's order; a video's
                    // duration is divided by 1000 and truncated, so 15300 becomes 15.
                    mediaList.forEach { media ->
                        viewModel.sendMessage(if (media.isVideo) {
                            // The picker made its cover, which the processor uploads beside it.
                            ChatMessageBean.createVideo(account, (media.duration / 1000).toInt(), media.size, media.path)
                                .also { it.video!!.thumbnailLocalPath = media.thumbnailPath ?: "" }
                        } else {
                            // A picture carries the picker's width and height along with its size
                            // and path.
                            ChatMessageBean.createImage(account, media.width, media.height, media.size, media.path)
                        })
                    }
                }

                // A failed pick leaves the chat unchanged.
                override fun onFail(exception: Exception) {
                }
            })
    }

    /**
     * Posted so the scroll runs after the list has laid out the new item; the size is read again
     * at that point, and an empty list is skipped.
     */
    private fun scrollToBottom() {
        binding.rv.post {
            if (chatMessages.isNotEmpty()) {
                binding.rv.scrollToPosition(chatMessages.size - 1)
            }
        }
    }

    /**
     * Assigns the processor, starts loading, then subscribes to the three view-model streams.
     */
    private fun observeChat(chatId: String) {
        viewModel.processor = ChatProcessor(this)

        viewModel.loadData(chatId)

        // Each successful load sets the title from the chat name, builds a new adapter over the
        // shared list with callbacks that go straight to the view model, and jumps to the last
        // message.
        viewModel.loadState.observeNetView(this, this) {
            it.data?.run {
                binding.includedHeader.title.text = name

                val adapter = ChatMessageAdapter(
                    viewModel::processMessage,
                    viewModel::retryMessage
                )
                adapter.setItems(chatMessages)
                binding.rv.adapter = adapter

                if (chatMessages.isNotEmpty()) {
                    binding.rv.scrollToPosition(chatMessages.size - 1)
                }
            }
        }

        // A named observer class, because re-anchoring needs both the owner, for error handling,
        // and this activity's list.
        viewModel.moreState.observe(this, ChatListObserver(this, this))

        // Any non-null latest message scrolls to the end.
        viewModel.latestMessage.observe(this) {
            if (it != null) {
                scrollToBottom()
            }
        }
    }

    /**
     * Restores the reading position after a page of older messages has been loaded in above the
     * current ones.
     */
    class ChatListObserver(private val owner: LifecycleOwner, private val activity: ChatActivity) :
        Observer<VTResult<ChatBean>> {
        override fun onChanged(state: VTResult<ChatBean>) {
            state?.run {
                // ErrorHandler needs a Context, so an owner that is neither a Context nor a
                // Fragment skips error handling.
                val context: Context? = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }

                // When the handler reports that it dealt with the error, the list is left as it
                // is.
                if (context != null && ErrorHandler.handleError(context, state)) {
                    return
                }

                // Only finished states re-anchor the list; loading states are ignored.
                if (this.isFinished()) {
                    // Keep the list anchored where it was after older messages are loaded above
                    var position = 1
                    var itemVisible = false

                    if (isSuccess()) {
                        val bean = data!!
                        if (bean.list.isEmpty()) {
                            // An empty page shows a toast saying there are no more messages.
                            activity.showToast("没有更多了")
                        }

                        // With N older messages added at the top, the former second item is now at
                        // N+1. Placing its top at the bottom edge of the view found at position 0
                        // keeps it on screen where it was; for example, 20 messages give position
                        // 21. An empty page or a failed load uses position 1 with offset 0.
                        position = bean.list.size + 1
                        itemVisible = bean.list.isNotEmpty()
                    }

                    val layoutManager =
                        activity.binding.rv.layoutManager as LinearLayoutManager

                    // If no view is laid out at position 0, no scroll happens.
                    val itemView = layoutManager.findViewByPosition(0)

                    itemView?.run {
                        val offset = if (itemVisible) {
                            bottom
                        } else {
                            0
                        }
                        layoutManager.scrollToPositionWithOffset(position, offset)
                    }
                }
            }
        }
    }

    /**
     * Touches inside the list hide the keyboard; every event still goes through the normal
     * dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (binding.rv.touchInside(ev)) {
                binding.chatContainer.hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns false, which leaves keyboard hiding on touch to dispatchTouchEvent above.
     */
    override fun shouldHideKeyboardOnTouch(): Boolean {
        return false
    }

    /**
     * Reloads the whole thread for the same chat id; when loadState delivers, a new adapter is
     * built.
     */
    override fun refresh() {
        viewModel.loadData(chatId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list hooks and the input row are set up before the observers start delivering data.
        setupList()
        setupInput()

        observeChat(chatId)
    }
}
