package app.net

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Unwraps the server's {errcode, errstr, data} answer: errcode 0 passes only data on to the
 * converter; any other errcode is reported to onApiError on the main thread and ends the call
 * with an [ApiException]. Answers that are not such JSON objects (files, plain text) pass as they are.
 */
abstract class ResponseInterceptor(private val debug: Boolean) : Interceptor {

    abstract fun onApiError(errorCode: Int, message: String)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body() ?: return response
        val type = body.contentType()
        if (!response.isSuccessful || type == null || type.subtype() != "json") return response
        val text = body.string()
        val json = try {
            JsonParser().parse(text)
        } catch (e: Exception) {
            null
        }
        if (json !is JsonObject || !json.has("errcode")) {
            return response.newBuilder().body(ResponseBody.create(type, text)).build()
        }
        val code = json.get("errcode").asInt
        if (code != 0) {
            val message = json.get("errstr")?.takeUnless { it.isJsonNull }?.asString ?: ""
            if (debug) android.util.Log.d("ResponseInterceptor", "errcode $code: $message")
            Handler(Looper.getMainLooper()).post { onApiError(code, message) }
            throw ApiException(code, message)
        }
        val data = json.get("data")?.toString() ?: "null"
        return response.newBuilder().body(ResponseBody.create(type, data)).build()
    }
}
