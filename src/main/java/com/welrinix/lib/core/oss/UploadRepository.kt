/*
 * Thin front over the UploadManager singleton. upload enqueues a file and returns the task id.
 * cancelAll cancels pending tasks and drops every listener. uploadAndWait suspends until the task
 * ends: success or failure resumes with the task itself, so a failure shows in its status and
 * error rather than as a thrown exception, while cancellation cancels the coroutine.
 */
package com.welrinix.lib.core.oss

import kotlinx.coroutines.suspendCancellableCoroutine

object UploadRepository {

    fun upload(path: String, useType: String, callback: UploadManager.UploadTaskListener): String = UploadManager.instance.enqueue(path, useType, callback).taskId

    fun cancelAll() = UploadManager.instance.cancelAndClear()

    suspend fun uploadAndWait(path: String, useType: String, callback: ((progress: Int) -> Unit)? = null): UploadManager.UploadTask {
        // Cancelling the awaiting coroutine does not flag the task, so the upload keeps running
        // until its next report.
        return suspendCancellableCoroutine { continuation ->
            UploadManager.instance.enqueue(path, useType, object : UploadManager.UploadTaskListener {
                override fun onCancelled(task: UploadManager.UploadTask) {
                    continuation.cancel(Exception("取消上传"))
                }

                override fun onProgress(task: UploadManager.UploadTask) {
                    callback?.invoke(task.progress)
                }

                override fun onSuccess(task: UploadManager.UploadTask) {
                    // If the coroutine was already cancelled, this cancels only its own task.
                    continuation.resume(task, {
                        synchronized(task) { task.cancelRequested = true }
                    })
                }

                override fun onFailure(task: UploadManager.UploadTask) {
                    continuation.resume(task, {
                        synchronized(task) { task.cancelRequested = true }
                    })
                }
            })
        }
    }
}
