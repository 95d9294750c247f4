/*
 * Pages through chat picture and video messages, starting at a chosen index. start stores the list
 * in a companion field that onCreate reads, so start must be the way in; if the field was never
 * set, the screen closes at once. On each page, the retry action closes the screen and the message
 * action plays the video from its local path, or else its remote path.
 */
package com.welrinix.student.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.DataBindingActivity
import com.welrinix.lib.media.video.play.ExoPlayerActivity
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.databinding.ItemChatImgShowBinding
import com.welrinix.student.data.model.common.chat.ChatMessageBean
import com.welrinix.student.widget.binding.BindingListAdapter
import com.welrinix.vanthinkstudent.databinding.ViewPagerBinding

class ChatShowImageActivity : DataBindingActivity<ViewPagerBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_chat_show_image
    }

    companion object {
        lateinit var mChatImgList: MutableList<ChatMessageBean>

        private fun isListReady(): Boolean = ::mChatImgList.isInitialized

        fun start(context: Context, position: Int, chatImgList: List<ChatMessageBean>) {
            // Keeps its own copy so the caller's list is left untouched
            mChatImgList = chatImgList.toMutableList()
            val intent = Intent(context, ChatShowImageActivity::class.java)
            intent.putExtra("index", position)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isListReady()) {
            finish()
            return
        }

        // A missing index falls back to the first page.
        val current = intent.getIntExtra("index", 0)

        binding.vp.adapter = BindingListAdapter.createWithVariables(
            mChatImgList, R.layout.item_chat_img_show
        ) { item: ItemChatImgShowBinding ->
            item.setRetryAction {
                finish()
            }
            item.setMessageAction {
                // The local path is preferred over the remote one.
                val path = it.video?.localPath ?: it.video?.remotePath
                ExoPlayerActivity.start(this@ChatShowImageActivity, path!!)
            }
        }

        binding.vp.setCurrentItem(current, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the screen is finishing, not when it is destroyed for a configuration
        // change, so a recreated screen still finds its list.
        if (isFinishing && isListReady()) {
            mChatImgList.clear()
        }
    }

    override fun useImmersiveStatusBar(): Boolean {
        return true
    }
}
