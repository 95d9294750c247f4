/*
 * Downloads remote files into local directories and sends recorded audio for checking.
 * downloadFile builds a throwaway Retrofit client for each call whose network interceptor wraps
 * the body in ProgressResponseBody to report progress. It then streams the body to a path from
 * YYFileUtils and treats an existing file as already downloaded. downloadList runs many
 * downloadFile calls concurrently and folds them into a URL-to-path map, and downloadAudioList
 * fixes the directory to "audio". The shared api comes lazily from NetManager, while verifyVoice
 * calls YYGameApi's checkAudio.
 */
package com.welrinix.lib.game.yy.common

import com.welrinix.lib.core.utils.UrlUtils
import app.network.VTResult
import app.network.asResult
import com.welrinix.lib.game.bean.VoiceVerificationBean
import com.welrinix.lib.game.repository.ApiConfig
import app.data.common.ProgressResponseBody
import com.welrinix.lib.game.utils.yy.YYFileUtils
import app.net.NetManager
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit

object YYCommonRepository {

    var baseUrl:String? = null

    /**
     * Built on first access by ApiProvider through Kotlin's default synchronized lazy, so every
     * caller shares one instance.
     */
    val api:YYCommonApi by lazy(ApiProvider)

    /**
     * 文件下载
     * @param url String 下载地址
     * @param dir String 下载的目录
     * @param name String 下载的文件名
     * @param progress Function1<[@kotlin.ParameterName] Int, Unit>? 下载进度回调， 0 到 100
     * @return VTResult<String> 下载后的文件路径
     */
    suspend fun downloadFile(url: String, dir:String = "", name:String = "",progress:((ppi:Int)->Unit)? = null): VTResult<String> = withContext(Dispatchers.IO){
        // With no name given the name comes from the URL, so two different URLs ending in the same
        // file name map to the same local file.
        val fileName =  if(name.isEmpty()){ UrlUtils.getFileName(url)}else {name}
        val localPath = YYFileUtils.getFilePath(dir,fileName)
        val file = File(localPath)
        try {
            if(url.isEmpty().not()){
                // A file already on disk counts as a finished download, which is why the catch
                // block deletes partial files.
                if(file.exists().not()) {
                    // A new client is built for each download because the progress callback is
                    // fixed into its interceptor.
                    val api = createApi(progress)
                    val responseBody: ResponseBody = api.download(url)
                    responseBody.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(10 * 1024)
                            var len: Int = 0
                            while (input.read(buffer).also { len = it } != -1) output.write(buffer, 0, len)
                        }
                        // The early return inside use still closes both streams before the result
                        // is returned.
                        return@withContext VTResult.success(localPath)
                    }
                }else {
                    progress?.invoke(100)
                    return@withContext VTResult.success(localPath)
                }
            }else{
                // This throw is handled by the catch below, so an empty URL yields an errorCode
                // result rather than an exception.
                throw IllegalArgumentException("下载地址为空")
            }
        }catch (e:Exception){
            // Deleting here stops a half-written file from being returned as a success by the
            // exists() check on the next call.
            if(file.exists())file.delete()
            return@withContext VTResult.errorCode(-1,"文件下载失败:${e.message}")
        }

    }

    private fun createApi(progress:((ppi:Int)->Unit)?): YYCommonApi {
        val builder = OkHttpClient.Builder()
        // Connect timeout is 20 seconds, and OkHttp retries failed connections.
        builder.connectTimeout(20, TimeUnit.SECONDS)
        val okHttpClient= builder.retryOnConnectionFailure(true)
            .addNetworkInterceptor(ProgressInterceptor(progress)).build()

        val retrofit = Retrofit.Builder().client(okHttpClient)
            .baseUrl(ApiConfig.getBaseUrl()).build()


       return  retrofit.create(YYCommonApi::class.java)

    }

    suspend fun downloadList(list: MutableList<String>, dir:String):VTResult<out HashMap<String,String>>{
        return withContext(Dispatchers.IO){
            val hashMap = hashMapOf<String,String>()
            val defferList: MutableList<Deferred<VTResult<String>>> = mutableListOf()
            // Downloads start at once on the IO dispatcher, except that those sharing a local file
            // name run one after another; results are awaited in list order.
            val lastByName = hashMapOf<String, Deferred<VTResult<String>>>()
            list.forEach {
                val key = UrlUtils.getFileName(it)
                val previous = lastByName[key]
                val defer = async {
                    // Waiting for the earlier download with the same name lets this one find the
                    // file already present, so a/x.mp3 and b/x.mp3 download once into x.mp3.
                    previous?.await()
                    downloadFile(it, dir= dir)
                }
                lastByName[key] = defer
                defferList.add(defer)
            }
            defferList.forEachIndexed { index, deferred ->
                val result = deferred.await()
                if(result.isSuccess().not()){
                    // The first failure in list order decides the result, though withContext still
                    // waits for all started downloads to finish.
                    return@withContext VTResult.errorCode<HashMap<String,String>>(-1,result.message)
                }else{
                    // Keys are the original URLs, so repeated URLs collapse into one entry.
                    hashMap[list[index]] = result.data!!
                }
            }
            return@withContext VTResult.success(hashMap)
        }
    }


    /**
     * 音频列表下载
     * @param list MutableList<String> url地址列表
     * @return VTResult<out HashMap<String, String>> key为url地址， value为本地文件地址
     */
    suspend fun downloadAudioList(list: MutableList<String>):VTResult<out HashMap<String,String>>{
       return downloadList(list,"audio")

    }

    /**
     * Has api/game/checkAudio check an uploaded recording. The original sentence is also sent as
     * the sentence to read.
     */
    suspend fun verifyVoice(url: String, gameId: String, originSentence: String, recSentence: String, asrTool: String, checkRecord: String): VTResult<VoiceVerificationBean> =
        NetManager.createSecondaryApi(YYGameApi::class.java)
            .checkAudio(url, gameId, originSentence, originSentence, recSentence, asrTool, checkRecord).asResult()

    /**
     * As a network interceptor it wraps the raw body, and a null body throws, which downloadFile
     * turns into an error result.
     */
    private class  ProgressInterceptor(val progress:((ppi:Int)->Unit)?): Interceptor{
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.proceed(chain.request())
            val newResponse = original.newBuilder()
                .body(ProgressResponseBody(original.body()!!,progress))
                .build()
            return newResponse

        }
    }


    /**
     * A function object so it can be passed straight to lazy.
     */
    private object ApiProvider : ()-> YYCommonApi {
        override fun invoke(): YYCommonApi  = NetManager.createSecondaryApi(YYCommonApi::class.java)
    }
}
