/*
 * Plays voice messages and uploads recorded voice before it is sent. showPreview clears the
 * playing flag of the previous voice, then plays the tapped one and updates its flag from the
 * player callback. preTreatMessage uploads a local recording under a generated mp3 name and stores
 * the returned remote path. A lifecycle pause stops the shared AudioManager.
 */
package com.welrinix.student.ui.chat.processor

import androidx.lifecycle.LifecycleOwner
import app.data.common.CommonRepository
import app.util.playWithCallback
import com.welrinix.vanthinkstudent.utils.Md5Utils
import com.welrinix.lib.media.audio.AudioManager
import com.welrinix.student.data.model.common.chat.ChatMessageBean

class AudioProcessor(owner: LifecycleOwner) : BaseChatProcessor(owner) {

    private fun playVoice(bean: ChatMessageBean) {
        // Clearing the old flag first leaves only the newly tapped voice marked as playing.
        currentVoice?.playing = false
        bean.voice?.let {
            currentVoice = it
            // Once a voice is uploaded, the remote path is used; until then, the local recording
            // is used.
            val filePath = if (it.remotePath.isEmpty()) it.localPath else it.remotePath
            playWithCallback(filePath) { playing ->
                it.playing = playing
            }
        }
    }

    override fun showPreview(messageBean: ChatMessageBean, chatList: List<ChatMessageBean>) {
        //1.Play Voice Record
        playVoice(messageBean)
    }

    override fun onPause() {
        AudioManager.getInstance().stop()
    }

    override suspend fun preTreatMessage(message: ChatMessageBean): Boolean {
        val voice = message.voice ?: return false
        // Already uploaded, so a retry goes straight to sending.
        if (voice.remotePath.isNotEmpty()) return true
        val localPath = voice.localPath
        // The name is the md5 of the current milliseconds, with a fixed prefix.
        val fileName = "android${Md5Utils.md5(System.currentTimeMillis().toString())}.mp3"
        val values = CommonRepository.instance.uploadVoice(localPath, fileName, true)
        return if (values.isSuccess()) {
            // remotePath is set only on success; after a failure the next retry uploads again.
            voice.remotePath = values.data!!
            true
        } else false
    }

    private var currentVoice: ChatMessageBean.Voice? = null
}
