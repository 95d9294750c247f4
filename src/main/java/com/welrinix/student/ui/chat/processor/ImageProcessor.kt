/*
 * Prepares image chat messages. On the IO dispatcher, preTreatMessage compresses the local image
 * once into a file from createImageFile, uploads it under a clock-derived name and stores the
 * returned data in remotePath. adjustTargetSize sets the display size, and showPreview opens the
 * viewer over the chat's image and video messages.
 */
package com.welrinix.student.ui.chat.processor

import androidx.lifecycle.LifecycleOwner
import app.data.common.CommonRepository
import app.common.AppContext
import app.util.ScreenUtils
import app.util.ScaleMode
import app.util.compressImageFile
import com.welrinix.vanthinkstudent.utils.Md5Utils
import com.welrinix.student.data.model.common.chat.ChatMessageBean
import com.welrinix.student.ui.chat.ChatShowImageActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageProcessor(owner: LifecycleOwner) : BaseChatProcessor(owner) {

    /**
     * Requires img, width and height to be non-null, or !! throws; the computed size is written
     * into targetWidth and targetHeight.
     */
    override fun adjustTargetSize(messageBean: ChatMessageBean) {
        messageBean.img!!.apply {
            val size = ScreenUtils.computeSize(width!!, height!!)
            targetWidth = size.x
            targetHeight = size.y
        }
    }

    override suspend fun preTreatMessage(message: ChatMessageBean): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext if (message.img == null) {
                false
            } else if (message.img!!.remotePath.isNotEmpty()) {
                true
            } else {
                var mediaPath = message.img!!.localPath
                // Compression happens once: afterwards localPath points at the compressed file, so
                // a retry after a failed upload skips this block and uploads that file again.
                if (message.img!!.compressPath.isEmpty()) {
                    val imageFile: File = createImageFile()
                    try {
                        mediaPath.compressImageFile(
                            message.img!!.size,
                            message.img!!.width,
                            message.img!!.height,
                            imageFile,
                            ScaleMode.NEAREST_NEIGHBOUR
                        )
                        message.img!!.compressPath = imageFile.absolutePath
                        mediaPath = imageFile.absolutePath
                        message.img!!.localPath = mediaPath
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // On IOException the paths stay unchanged and the message is reported as
                        // not ready.
                        return@withContext false
                    }
                }

                val fileObjectName =
                    "android${Md5Utils.md5(System.currentTimeMillis().toString())}.jpg"
                val result = CommonRepository.instance.uploadAli(mediaPath, fileObjectName)
                // remotePath is set only on success, so a failed upload leaves the message open to
                // another try.
                return@withContext if (result.isSuccess()) {
                    message.img!!.remotePath = result.data!!
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun showPreview(messageBean: ChatMessageBean, chatList: List<ChatMessageBean>) {
        val imgList = ArrayList<ChatMessageBean>()
        for (chatMsg in chatList) {
            if (chatMsg.img != null || chatMsg.video != null) {
                imgList.add(chatMsg)
            }
        }
        // If messageBean is not in the filtered list, indexOf passes -1 as the start position.
        ChatShowImageActivity.start(
            context ?: AppContext.getAppContext(),
            imgList.indexOf(messageBean), imgList
        )
    }
}
