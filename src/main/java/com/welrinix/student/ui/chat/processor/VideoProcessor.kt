/*
 * Prepares video chat messages. On the IO dispatcher, preTreatMessage copies the video once into a
 * file from createVideoFile, uploads that copy with uploadFile, then uploads the thumbnail with
 * uploadAli, recording each remote path as it goes. Each step checks its own path field first, so
 * a repeated call resumes where the last one stopped.
 */
package com.welrinix.student.ui.chat.processor

import androidx.lifecycle.LifecycleOwner
import app.data.common.CommonRepository
import app.common.AppContext
import app.util.ScreenUtils
import com.welrinix.vanthinkstudent.utils.Md5Utils
import com.welrinix.student.data.model.common.chat.ChatMessageBean
import com.welrinix.student.ui.chat.ChatShowImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class VideoProcessor(owner: LifecycleOwner) : BaseChatProcessor(owner) {

    /**
     * Reads and overwrites targetWidth and targetHeight, so each call resizes whatever the
     * previous call stored; both must be non-null.
     */
    override fun adjustTargetSize(messageBean: ChatMessageBean) {
        messageBean.video!!.apply {
            val size = ScreenUtils.computeSize(targetWidth!!, targetHeight!!)
            targetWidth = size.x
            targetHeight = size.y
        }
    }

    override suspend fun preTreatMessage(message: ChatMessageBean): Boolean {
        return withContext(Dispatchers.IO) {
            if (message.video == null) {
                return@withContext false
            }
            // All work is skipped only when both remote paths are set; a video uploaded without
            // its thumbnail continues below.
            if (message.video!!.remotePath.isNotEmpty() && message.video!!.thumbnailRemotePath.isNotEmpty()) {
                return@withContext true
            }

            // The video is copied into a new file from createVideoFile, which becomes both
            // compressPath and localPath, and that path is what gets uploaded.
            if (message.video!!.compressPath.isEmpty()) {
                val file = createVideoFile()
                // copyTo overwrites the target; an exception from it is not caught here and leaves
                // this coroutine.
                File(message.video!!.localPath).copyTo(file, true)
                message.video!!.compressPath = file.absolutePath
                message.video!!.localPath = file.absolutePath

            }

            // Skipped on a retry once remotePath is set, so only the missing thumbnail is uploaded
            // again.
            if (message.video!!.remotePath.isEmpty()) {
                val start = System.currentTimeMillis()
                val fileObjectName =
                    "android${Md5Utils.md5(System.currentTimeMillis().toString())}.mp4"
                val result = CommonRepository.instance.uploadFile(
                    message.video!!.compressPath,
                    fileObjectName, true
                )
                // uploadFile returns the object's url.
                message.video!!.remotePath = result
            }

            // A thumbnail that is already uploaded ends the treatment with true
            if (message.video!!.thumbnailRemotePath.isNotEmpty()) {
                return@withContext true
            }

            val localPath = message.video!!.thumbnailLocalPath
            val fileObjectName =
                "android${Md5Utils.md5(System.currentTimeMillis().toString())}.jpg"
            val result = CommonRepository.instance.uploadAli(
                localPath,
                fileObjectName
            )
            // The result is true only when the thumbnail upload succeeds; on failure
            // thumbnailRemotePath stays empty.
            return@withContext if (result.isSuccess()) {
                message.video!!.thumbnailRemotePath = result.data!!
                true
            } else false
        }
    }

    override fun showPreview(messageBean: ChatMessageBean, chatList: List<ChatMessageBean>) {
        val imgList = ArrayList<ChatMessageBean>()
        for (chatMsg in chatList) {
            if (chatMsg.img != null || chatMsg.video != null) {
                imgList.add(chatMsg)
            }
        }
        // Same filtering as in ImageProcessor: the viewer receives every image or video message
        // and the index of this one.
        ChatShowImageActivity.start(
            context ?: AppContext.getAppContext(),
            imgList.indexOf(messageBean), imgList
        )
    }
}
