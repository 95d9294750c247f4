package app.data.common

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback

/**
 * Adapts a lambda to OSSProgressCallback, passing every argument through unchanged.
 */
class OssProgressListener(
    private val callback: (request: Any?, currentSize: Long, totalSize: Long) -> Unit
) : OSSProgressCallback<Any?> {
    override fun onProgress(request: Any?, currentSize: Long, totalSize: Long) {
        callback.invoke(request, currentSize, totalSize)
    }
}
