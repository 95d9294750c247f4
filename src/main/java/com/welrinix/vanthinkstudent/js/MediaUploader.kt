/*
 * Uploads each media item's file, plus a thumbnail for videos, in parallel on the IO dispatcher,
 * and writes the returned URLs back onto the same MediaModel objects. Items that already have a
 * remote path are skipped, so calling upload again with a failed list only sends what is still
 * missing. The result is reported once, on the main thread, through UploadCallback.
 */
package com.welrinix.vanthinkstudent.js

import com.welrinix.lib.core.oss.UploadRepository
import com.welrinix.lib.media.service.media.MediaModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaUploader {
    private var scope: CoroutineScope? = null
    private var mediaList: List<MediaModel>? = null

    /**
     * Creates the scope on first use and reuses it afterwards; it runs on the main thread, and its
     * SupervisorJob stops one failed child from cancelling the scope.
     */
    fun getScope(): CoroutineScope {
        if (scope == null) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }
        return scope!!
    }

    interface UploadCallback {
        fun onSuccess(list: List<MediaModel>)
        fun onError(e: Exception)
    }

    fun upload(list: List<MediaModel>, callback: UploadCallback) {
        getScope().launch {
            withContext(Dispatchers.IO) {
                // All async blocks share this variable, and each failure overwrites it, so only
                // the last recorded error reaches onError.
                var error: Exception? = null
                list.map {
                    async {
                        // A cancelled upload throws; it is kept as the failure like the others.
                        try {
                            if (it.remotePath.isNullOrEmpty()) {
                                val task =
                                    UploadRepository.uploadAndWait(it.path, "qianci")
                                if (task.isCompleted) {
                                    it.remotePath = task.url
                                } else if (task.isFailed) {
                                    error = Exception(task.error)
                                }
                            }
                            // A null thumbnailPath throws here and is caught below, counting as
                            // this item's failure.
                            if (it.isVideo && it.thumbnailRemotePath.isNullOrEmpty()) {
                                val task = UploadRepository.uploadAndWait(
                                    it.thumbnailPath!!,
                                    "qianci"
                                )
                                if (task.isCompleted) {
                                    it.thumbnailRemotePath = task.url
                                } else if (task.isFailed) {
                                    error = Exception(task.error)
                                }
                            }
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                }.forEach { it.await() }
                // Switch back to Main so both callbacks run on the main thread.
                withContext(Dispatchers.Main) {
                    if (error == null) {
                        mediaList = null
                        callback.onSuccess(list)
                    } else {
                        // Keeps the partly uploaded list after a failure; success clears it.
                        mediaList = list
                        callback.onError(error!!)
                    }
                }
            }
        }

    }
}
