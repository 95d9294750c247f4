/*
 * Drives a photo-homework screen: it loads one homework's photowork details into photoWork, and it
 * submits an answer. To submit, it first uploads the answer's images, videos, video thumbnails and
 * audio, then sends the answer through HomeworkRepository. Both flows run in viewModelScope and
 * post a loading value before their result, so observers see loading and then the repository's
 * result. Uploads write their remote URLs back into the AnswerContent passed in, and the final
 * submit sends those same objects. Clearing the ViewModel asks UploadRepository to cancel uploads.
 */
package com.welrinix.student.ui.homework.photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.homework.HomeworkRepository
import app.network.VTResult
import app.util.logError
import com.welrinix.lib.core.oss.UploadRepository
import com.welrinix.student.data.model.homework.PhotoworkBean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PhotoworkViewModel : BaseViewModel() {

    /**
     * Starts as loading, so an observer attached before the first fetch already sees a loading
     * state.
     */
    val photoWork = MutableLiveData<VTResult<PhotoworkBean>>(VTResult.loading())
    val submitResult = MutableLiveData<VTResult<Any?>>()

    fun getPhotoWorkInfo(homeworkId: String) {
        viewModelScope.launch {
            photoWork.value = VTResult.loading()
            photoWork.value = HomeworkRepository.getPhotoworkInfo(homeworkId)
        }
    }

    /**
     * Each file upload runs in its own async child, so all uploads run at the same time. Items
     * that already have a remotePath are skipped, so calling this again after a failure uploads
     * only the files still missing a URL.
     */
    fun submitPhotoWork(homeworkId: String, spendTime: String, answerContent: PhotoworkBean.AnswerContent) {
        viewModelScope.launch {
            submitResult.value = VTResult.loading()
            // Shared by every upload task. If several uploads fail, the task that assigns last
            // decides the reported message.
            var uploadTaskError: Exception? = null
            val submitFlows = ArrayList<Deferred<Unit>>()
            // 上传图片
            answerContent.imageList.forEach { image ->
                submitFlows.add(async {
                    if (image.remotePath.isNullOrEmpty()) {
                        val task =
                            UploadRepository.uploadAndWait(image.path, "photowork")
                        if (task.isCompleted) {
                            image.remotePath = task.url
                        }
                        if (task.isFailed) {
                            uploadTaskError = Exception(task.error)
                        }
                    }
                })
            }
            // 上传视频
            answerContent.videoList.forEach { video ->
                submitFlows.add(async {
                    if (video.remotePath.isNullOrEmpty()) {
                        val task =
                            UploadRepository.uploadAndWait(video.path, "photowork")
                        if (task.isCompleted) {
                            video.remotePath = task.url
                        }
                        if (task.isFailed) {
                            uploadTaskError = Exception(task.error)
                        }
                    }
                    if (video.thumbnailRemotePath.isNullOrEmpty()) {
                        // A video without a local thumbnail ends its task here, with no thumbnail
                        // upload and no error recorded.
                        val thumbnailPath = video.thumbnailPath ?: return@async
                        val task = UploadRepository.uploadAndWait(
                            thumbnailPath,
                            "photowork"
                        )
                        if (task.isCompleted) {
                            video.thumbnailRemotePath = task.url
                        }
                        if (task.isFailed) {
                            uploadTaskError = Exception(task.error)
                        }
                    }
                })
            }
            // 上传录音文件
            answerContent.audioList.forEach { audio ->
                submitFlows.add(async {
                    if (audio.remotePath.isNullOrEmpty()) {
                        // Exceptions thrown here are logged and set uploadTaskError, so the
                        // submit is stopped.
                        try {
                            val task =
                                UploadRepository.uploadAndWait(audio.path, "photowork")
                            if (task.isCompleted) {
                                audio.remotePath = task.url
                            }
                            if (task.isFailed) {
                                uploadTaskError = Exception(task.error)
                            }
                        } catch (e: Exception) {
                            logError(e.message.toString())
                            e.printStackTrace()
                            uploadTaskError = e
                        }
                    }
                })
            }

            // Tasks are awaited in list order, but they all started above, so the total wait is
            // about that of the slowest upload.
            submitFlows.forEach {
                // 需要等待任务执行完成才往下执行
                it.await()
            }
            // A single failed upload blocks the whole submit. Its message is reported with the
            // code Int.MAX_VALUE, and HomeworkRepository.submitPhotowork is not called.
            if (uploadTaskError != null) {
                submitResult.value =
                    VTResult.errorCode(Int.MAX_VALUE, uploadTaskError?.message)
            } else {
                // 上传成功后提交任务
                submitResult.value = HomeworkRepository.submitPhotowork(
                    homeworkId,
                    spendTime,
                    answerContent
                )
            }

        }
    }

    /**
     * viewModelScope is also cancelled at this point, which stops any pending submit coroutine
     * before it can post a result.
     */
    override fun onCleared() {
        super.onCleared()
        // 取消正在进行的上传任务
        UploadRepository.cancelAll()
    }
}
