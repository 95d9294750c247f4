/*
 * Holds the app's shared networking setup: one Gson instance, a logging interceptor and a lazily
 * built Retrofit whose OkHttp client chains the logger with AuthInterceptor. AuthInterceptor calls
 * getSignature on each request, and Gson routes primitive booleans through BooleanAdapter.
 */
package app.network

import app.util.DigestUtils
import com.welrinix.vanthinkstudent.c.Api
import com.welrinix.vanthinkstudent.d.AuthStore
import java.util.UUID
import java.util.concurrent.TimeUnit

class NetConfig{

    companion object Util{

        val defaultCode = "0"

        val loggingInterceptor: okhttp3.logging.HttpLoggingInterceptor = okhttp3.logging.HttpLoggingInterceptor(LogSink).apply {
            setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY)
        }

        // 14-char nonce; the digest of token + nonce loses its last 20 chars and gets the nonce appended
        @JvmStatic
        fun getSignature() : String {
            // A UUID has 32 hex digits once its four hyphens are removed, and the first 14 of them
            // form the nonce.
            val random = newRandomToken().replace("-", "").subSequence( 0, 14 ).toString()
            var sign = ""
            try {
                val sha1Str = DigestUtils.sha1Hex(AuthStore.getToken() + random)
                // SHA-1 hex is 40 chars; the code keeps 20 and appends the 14-char nonce, giving
                // 34.
                sign = sha1Str.subSequence( 0, sha1Str.length - 20 ).toString() + random
            }catch (e : Exception)
            {
            }

            return sign
        }

        val gson = com.google.gson.GsonBuilder().apply {
            // This covers only primitive boolean fields, while nullable Boolean fields use Gson's
            // default handling.
            registerTypeAdapter(
                Boolean::class.javaPrimitiveType, BooleanAdapter()
            )
            setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            serializeNulls()
            setLenient()
            disableHtmlEscaping()
        }.create()

        val retrofit: retrofit2.Retrofit by lazy {
            val client = okhttp3.OkHttpClient.Builder().run {
                connectTimeout(15, TimeUnit.SECONDS)
                retryOnConnectionFailure(true)
                // As an application interceptor, it sees each request before AuthInterceptor adds
                // its headers, so the logs leave those headers out.
                addInterceptor(loggingInterceptor)
                addNetworkInterceptor(AuthInterceptor)
                build()
            }

            retrofit2.Retrofit.Builder().run {
                client(client)
                addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                baseUrl(Api.baseUrl)
                build()
            }
        }

        private fun newRandomToken(): String {
            val uuid = UUID.randomUUID()
            return uuid.toString()
        }
    }
}
