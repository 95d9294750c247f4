/*
 * Uploads local files to an OSS bucket through a shared client and builds the public URL of each
 * stored object. Module-level state holds the bucket, endpoint, credential URL, client and
 * listener. OssClientBuilder fills this state, and its build() must run before any upload, or
 * client() throws IllegalStateException. upload, uploadSuspend and uploadAsync each form the key
 * folder/year/month/android/name, compute the URL prefix, send the file and, on success, tell the
 * global listener. They differ in how they wait: upload blocks the caller, uploadSuspend runs on
 * the IO dispatcher, and uploadAsync reports through an UploadCallback.
 */
package com.welrinix.lib.core.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.welrinix.lib.core.utils.DeviceUtils
import okhttp3.Interceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Calendar

/**
 * Set by OssClientBuilder; while it is empty, buildBaseUrl throws and no upload can start.
 */
var bucket = ""

/**
 * The storage's host, or a whole server address (scheme://host:port/) that stands in for it.
 */
var endpoint = "oss-cn-qingdao.aliyuncs.com"

/**
 * Set by OssClientBuilder to its baseUrl plus serveUrl and handed to the credential provider; the
 * object URL prefix comes from buildBaseUrl instead.
 */
var baseUrl = ""

/**
 * Assigned by OssClientBuilder.build() and read only through client().
 */
var ossClient: OSS? = null

/**
 * Set through OssClientBuilder.setListener and told of each successful upload with its local path,
 * URL and tag.
 */
var listener: UploadListener? = null

/**
 * Computed on the first buildObjectKey call, then reused for every later key.
 */
private val clientId: String by lazy { DeviceUtils.getDeviceId() }

private val map = mutableMapOf<Any, Any>()

fun client(): OSS {
    return ossClient ?: throw IllegalStateException("oss uninitialized !!")
}

/**
 * Besides returning the URL prefix, this assigns endpoint for every bucket except "welrinix-dev",
 * so a client built after this call uses the new value.
 */
fun buildBaseUrl(): String {
    if (bucket.isEmpty() || endpoint.isEmpty()) {
        throw IllegalStateException("oss uninitialized !!")
    }
    // A server set as the endpoint (scheme://host:port/) keeps the objects at its root, where the
    // client puts them.
    if (endpoint.contains("://")) {
        return endpoint
    }
    return when(bucket) {
        "welrinix-dev" -> {
            "https://$bucket.$endpoint/"
        }
        "welrinix-fpc-dev" -> {
            endpoint = "oss-cn-beijing.aliyuncs.com"
            "https://$bucket.$endpoint/"
        }
        "welrinix-fpc" -> {
            endpoint = "oss-cn-beijing.aliyuncs.com"
            "https://$bucket-oss-cn-beijing.files.example/"
        }
        else -> {
            endpoint = "oss-qingdao.files.example"
            "https://$bucket-$endpoint/"
        }
    }
}

/**
 * Builds a name that differs per device and per call: for /a/b.jpg it is android, then the device
 * id, then the nanosecond clock, then .jpg. Without an extension, no dot is added.
 */
fun buildObjectKey(path: String): String {
    return StringBuilder("android").apply {
        append(clientId).append(System.nanoTime())
        val extension = getFileExtension(path)
        if (extension.isNotEmpty()) {
            append(".").append(extension)
        }
    }.toString()
}

/**
 * Takes everything after the first dot of the file name: b.tar.gz gives tar.gz, while noext,
 * .hidden and a. all give an empty string.
 */
fun getFileExtension(path: String): String {
    with(File(path).name) {
        return with(indexOf(".")) {
            when {
                this != -1 && this != 0 -> substring(this + 1)
                else -> ""
            }
        }
    }
}

/**
 * Constructing the builder already writes bucket, baseUrl and, for some buckets, endpoint; the
 * client exists only after build() is called on the result.
 */
fun createOssConfig(bucketName: String, baseUrl: String, serveUrl: String, interceptor: Interceptor): OssClientBuilder {
    return OssClientBuilder(bucketName, baseUrl, serveUrl, interceptor)
}

/**
 * Blocks the calling thread until putObject returns; exceptions from it reach the caller and the
 * listener is not told. A null folder is written into the key as the text null.
 */
fun upload(path: String, key: String? = null, folder: String? = null, callback: ((request: PutObjectRequest, currentSize: Long, totalSize: Long) -> Unit)? = null, tag: String? = null): String {
    with(Calendar.getInstance()) {
        val year = get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so March gives 2 + 1, formatted as 03.
        val month = String.format("%02d", get(Calendar.MONTH) + 1)
        with(getFileExtension(path)) {
            when {
                this == "mp3" -> {
                    ""
                }
                this == "mp4" -> {
                    ""
                }
                else -> {
                    ""
                }
            }
        }
        // A null or empty key falls back to a generated name. A given key is used as is, so two
        // uploads with the same key and folder in one month write to the same object.
        val finalKey = when {
            key == null || key.isEmpty() -> buildObjectKey(path)
            else -> {
                key
            }
        }
        // Computed before sending because it may rewrite endpoint, and because it throws when
        // bucket or endpoint is empty, in which case nothing is uploaded.
        val tmp = buildBaseUrl()
        val put = PutObjectRequest(
                bucket, "$folder/$year/$month/android/$finalKey", path
        )
        if (callback != null) {
            put.progressCallback = ProgressCallback(callback)
        }
        client().putObject(put)
        // Repeats the exact object key of the request, so the returned URL names the stored
        // object.
        val url = "$tmp$folder/$year/$month/android/$finalKey"
        listener?.onUploaded(path, url, tag)
        return url
    }
}

/**
 * Same steps as upload, but run on Dispatchers.IO so a coroutine caller is not blocked; folder is
 * required here.
 */
suspend fun uploadSuspend(path: String, key: String? = null, folder: String, callback: ((request: PutObjectRequest, currentSize: Long, totalSize: Long) -> Unit)? = null, tag: String? = null)
        = withContext(Dispatchers.IO) {
    with(Calendar.getInstance()) {
        val year = get(Calendar.YEAR)
        val month = String.format("%02d", get(Calendar.MONTH) + 1)
        with(getFileExtension(path)) {
            when {
                this == "mp3" -> {
                    ""
                }
                this == "mp4" -> {
                    ""
                }
                else -> {
                    ""
                }
            }
        }
        val finalKey = when {
            key == null || key.isEmpty() -> buildObjectKey(path)
            else -> {
                key
            }
        }
        val tmp = buildBaseUrl()
        val put = PutObjectRequest(
            bucket, "$folder/$year/$month/android/$finalKey", path
        )
        if (callback != null) {
            put.progressCallback = ProgressCallback(callback)
        }
        client().putObject(put)
        val url = "$tmp$folder/$year/$month/android/$finalKey"
        listener?.onUploaded(path, url, tag)
        return@withContext url
    }
}

/**
 * Starts the upload and returns at once; the result reaches handler, if one is given, and on
 * success the global listener as well.
 */
fun uploadAsync(path: String, key: String? = null, handler: UploadCallback? = null, folder: String, callback: ((request: PutObjectRequest, currentSize: Long, totalSize: Long) -> Unit)? = null, tag: String? = null) {
    with(Calendar.getInstance()) {
        val year = get(Calendar.YEAR)
        val month = String.format("%02d", get(Calendar.MONTH) + 1)
        with(getFileExtension(path)) {
            when {
                this == "mp3" || this == "wav" -> {
                    ""
                }
                this == "mp4" -> {
                    ""
                }
                else -> {
                    ""
                }
            }
        }
        val finalKey = when {
            key == null || key.isEmpty() -> buildObjectKey(path)
            else -> {
                key
            }
        }
        val tmp = buildBaseUrl()
        val put = PutObjectRequest(
                bucket, "$folder/$year/$month/android/$finalKey", path
        )
        if (callback != null) {
            put.progressCallback = ProgressCallback(callback)
        }
        // year, month, finalKey and tmp are captured now, so the URL built on success matches the
        // key that was sent, even if the month changes meanwhile.
        client().asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            // When there is no ClientException, a ServiceException is assumed; serviceException!! throws
            // if neither is set.
            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                when {
                    clientException != null -> {
                        handler?.onFailure(clientException)
                    }
                    else -> {
                        handler?.onFailure(serviceException!!)
                    }
                }
            }

            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                val url = "$tmp$folder/$year/$month/android/$finalKey"
                listener?.onUploaded(path, url, tag)
                handler?.onSuccess(path, url)
            }
        })
    }
}
