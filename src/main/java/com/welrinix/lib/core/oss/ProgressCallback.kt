/*
 * Adapts a Kotlin lambda to the OSS progress callback, passing each report straight through; a
 * null request makes request!! throw NullPointerException.
 */
package com.welrinix.lib.core.oss

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest

class ProgressCallback(private val progressHandler: (request: PutObjectRequest, currentSize: Long, totalSize: Long) -> Unit): OSSProgressCallback<PutObjectRequest> {

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        progressHandler(request!!, currentSize, totalSize)
    }

}
