/*
 * Wraps the app's common network and storage calls so that each suspend method runs on the IO
 * dispatcher and returns a VTResult instead of throwing. Most requests share one lazily built
 * Retrofit service from NetConfig. Downloads build a separate client for each call, so the
 * caller's progress callback is bound to that transfer alone. Uploads all pass through the
 * synchronous uploadFile, which sends the object and returns an address built from the object
 * name.
 */
package app.data.common

import app.ext.viewmodel.toJson
import app.network.NetConfig
import app.network.VTResult
import app.network.asResult
import app.util.getDownloadPath
import app.util.uploadFile
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.welrinix.student.data.model.common.UrlItemBean
import com.welrinix.student.data.model.common.chat.ChatBean
import com.welrinix.student.data.model.common.chat.ChatMessageBean
import com.welrinix.vanthinkstudent.bean.update.UpdateInfo
import com.welrinix.vanthinkstudent.c.Api
import com.welrinix.vanthinkstudent.utils.Md5Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

object CommonRepository {

    /**
     * Returns the object itself, so callers can write CommonRepository.instance as well as use the
     * object directly.
     */
    val instance get() = this

    /**
     * Built on first use. Kotlin's default lazy is synchronized, so concurrent first calls still
     * create only one service.
     */
    private val apiLazy by lazy {
        NetConfig.retrofit.create(CommonApi::class.java)
    }

    private fun getApi(): CommonApi = apiLazy

    /**
     * Uses its own OkHttpClient and base URL instead of NetConfig.retrofit. No converter factory
     * is added, so methods called through this service can only return types Retrofit handles
     * natively, such as ResponseBody.
     */
    private fun createApi(listener: ((process: Int) -> Unit)?): CommonApi {
        //创建网络访问资源及配置
        val client =
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(ProgressInterceptor(listener))
                .build()

        return Retrofit.Builder()
            .client(client)
            .baseUrl(Api.baseUrl)
            .build()
            .create(CommonApi::class.java)
    }


    suspend fun getUpdateInfo(): VTResult<UpdateInfo> {
        return withContext(Dispatchers.IO) {
            try {
                getApi().getUpdateInfo().asResult()
            } catch (e: Exception) {
                VTResult.error(e)
            }
        }
    }

    suspend fun recordPopupConfirm(id: String): VTResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                // The raw result is wrapped in success directly rather than passed through
                // asResult, so any well-formed response counts as success; recordPopupCancel does
                // the same with "close".
                val result = getApi().recordPopup("enter", id)
                VTResult.success(result)
            } catch (e: Exception) {
                VTResult.error(e)
            }
        }
    }

    suspend fun getDevBranch(): VTResult<List<UrlItemBean>> {
        return withContext(Dispatchers.IO) {
            try {
                getApi().getDevBranch().asResult()
            } catch (e: Exception) {
                VTResult.error(e)
            }
        }
    }

    /**
     * @param name 可空，为空时使用 url 的 md5 作为文件名
     */
    suspend fun download(
        url: String,
        dir: String,
        name: String?,
        callback: ((progress: Int) -> Unit)?
    ): VTResult<String> {
        return withContext(Dispatchers.IO) {
            // Naming by the MD5 of the URL maps the same URL to the same file every time, which
            // lets the existence check below reuse earlier downloads.
            val fileName = if (name.isNullOrEmpty()) Md5Utils.md5(url) else name
            val path = getDownloadPath(dir, fileName)
            val file = File(path)

            return@withContext try {

                // Kept inside the try so that an empty URL ends in errorCode(-1) rather than
                // escaping as an IllegalArgumentException.
                require(url.isNotEmpty()) { "下载地址为空" }

                // Existence is the only cache test: a file already at the path is returned as it
                // is, with no check of its size or content.
                if (file.exists()) {
                    //如果本地文件存在，则直接返回
                    callback?.invoke(100)
                    VTResult.success(path)
                } else {
                    //下载文件并保存到本地
                    val responseBody: ResponseBody = createApi(callback).downloadFile(url)

                    responseBody.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(10240)
                            while (true) {
                                // read returns -1 at end of stream; otherwise it returns the byte
                                // count. For example, a final read of 300 bytes writes only 300
                                // bytes, not the whole 10240-byte buffer.
                                val read = input.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                    // Reached only after both use blocks have closed their streams, so the file is
                    // complete when its path is returned.
                    VTResult.success(path)
                }
            } catch (e: Exception) {
                //下载异常时，有可能存在文件部分保存到本地，若已存在文件，则进行删除
                if (file.exists()) {
                    // Without this, a partly written file would pass the exists check on the next
                    // call and be returned as a finished download.
                    file.delete()
                }
                VTResult.errorCode(-1, "文件下载失败:${e.message}")

            }
        }
    }

    suspend fun getChatMessage(
        id: String,
        key: String,
        page: Int,
        pageSize: Int = 30
    ): VTResult<ChatBean> {
        return withContext(Dispatchers.IO) {
            try {
                // pageSize defaults to 30 unless the caller passes another value.
                getApi().getChatMessage(id, key, page, pageSize).asResult()
            } catch (e: Exception) {
                VTResult.error(e)
            }
        }
    }

    suspend fun createRemark(id: String, data: ChatMessageBean): VTResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                // The message is sent as a JSON string produced by toJson, not as an object.
                getApi().createRemark(id, data.toJson()).asResult()
            } catch (e: Exception) {
                VTResult.error(e)
            }
        }
    }

    suspend fun recordPopupCancel(id: String): VTResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                val result = getApi().recordPopup("close", id)
                VTResult.success(result)
            } catch (e: Exception) {
                VTResult.error(e)
            }
        }
    }

    /**
     * 上传文件到阿里云 OSS
     */
    suspend fun uploadAli(path: String, name: String): VTResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                // uploadFile blocks until putObject finishes, which is why it runs under
                // withContext(Dispatchers.IO).
                VTResult.success(uploadFile(path, name))
            } catch (e: Exception) {
                VTResult.error(e)
            }
        }
    }

    /**
     * 上传语音，needCache 为 true 时缓存本地文件
     */
    suspend fun uploadVoice(
        path: String,
        name: String,
        needCache: Boolean
    ): VTResult<String> {
        return withContext(Dispatchers.IO) {
            try {
                // This call resolves to this object's uploadFile, with saveLocal false; caching,
                // if asked for, happens only afterward, once the upload has returned.
                val url = uploadFile(path, name)
                if (needCache) {
                    File(path).uploadFile(url)
                }
                VTResult.success(url)
            } catch (e: Exception) {
                VTResult.error(e)
            }
        }
    }

    /**
     * name oss 指定资源名
     * saveLocal 是否添加缓存，默认不添加。
     */
    fun uploadFile(
        path: String,
        name: String,
        saveLocal: Boolean = false,
        progress: ((PutObjectRequest, Long, Long) -> Unit)? = null
    ): String {
        // The bucket name is fixed, the object key is the caller's name, and the body is read from
        // the local path.
        val put = PutObjectRequest("welrinix", name, path)
        progress?.let { put.progressCallback = OssProgressListener(it) }
        // The bucket's address, or the server that the base-URL setting made the storage's endpoint.
        val storage = com.welrinix.lib.core.oss.endpoint
        val putUrl = (if (storage.contains("://")) storage else "https://oss-bucket.example/") + name
        if (saveLocal) {
            File(path).uploadFile(putUrl)
        }
        // The OSS client's synchronous putObject throws on failure. uploadAli and uploadVoice
        // catch this, but anyone calling uploadFile directly must handle it.
        com.welrinix.lib.core.oss.client().putObject(put)
        // The url is built from the object name and does not depend on the result of putObject.
        return putUrl
    }

    /**
     * Registered with addInterceptor, so it runs as an application interceptor and wraps every
     * response body with the listener.
     */
    private class ProgressInterceptor(private val listener: ((process: Int) -> Unit)?) :
        Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            val newBuilder = response.newBuilder()
            // The !! throws if the response has no body, and download reports that as a failure.
            val body = response.body()!!
            newBuilder.body(ProgressResponseBody(body, listener))
            return newBuilder.build()
        }
    }
}
