/*
 * Adapts a Kotlin lambda to the OSS SDK progress callback for PutObjectRequest uploads, passing
 * the request, bytes sent and total size through unchanged.
 */
package app.data.common

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest

class OssProgressListener(
    private val callback: (request: PutObjectRequest, currentSize: Long, totalSize: Long) -> Unit
) : OSSProgressCallback<PutObjectRequest> {
    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        callback.invoke(request, currentSize, totalSize)
    }
}
