/*
 * Wraps an OkHttp ResponseBody so that reading it reports download progress as a whole percentage
 * to an optional listener; length and type come straight from the wrapped body.
 */
package app.data.common

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressListener: ((x: Int) -> Unit)?
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    /**
     * Cached, so every read shares one counting source; a fresh wrapper would restart the count at
     * zero.
     */
    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var bytesRead = 0L
            var lastProgress = 0

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesReadCurrent = super.read(sink, byteCount)
                // -1 marks end of stream and adds nothing.
                bytesRead += if (bytesReadCurrent != -1L) bytesReadCurrent else 0
                progressListener?.let { notify ->
                    val i = (bytesRead * 1.0f / responseBody.contentLength() * 100).toInt()
                    // Only rising whole percentages notify: 2,500 of 10,000 bytes gives 25, and a
                    // later read still at 25 is silent.
                    if (i > lastProgress) {
                        lastProgress = i
                        notify.invoke(i)
                    }
                }
                return bytesReadCurrent
            }
        }
    }
}
