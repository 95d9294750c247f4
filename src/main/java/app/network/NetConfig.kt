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
            a(okhttp3.logging.HttpLoggingInterceptor.Level.BODY)
        }

        // 14-char nonce; the digest of token + nonce loses its last 20 chars and gets the nonce appended
        @JvmStatic
        fun getSignature() : String {
            val random = newRandomToken().replace("-", "").subSequence( 0, 14 ).toString()
            var sign = ""
            try {
                val sha1Str = DigestUtils.sha1Hex(AuthStore.getToken() + random)
                sign = sha1Str.subSequence( 0, sha1Str.length - 20 ).toString() + random
            }catch (e : Exception)
            {
            }

            return sign
        }

        val gson = com.google.gson.GsonBuilder().apply {
            a(
                Boolean::class.javaPrimitiveType, BooleanAdapter()
            )
            a("yyyy-MM-dd'T'HH:mm:ssZ")
            d()
            b()
            c()
        }.a()

        val retrofit: retrofit2.Retrofit by lazy {
            val client = okhttp3.OkHttpClient.Builder().run {
                a(15, TimeUnit.SECONDS)
                c(true)
                a(loggingInterceptor)
                b(AuthInterceptor)
                a()
            }

            retrofit2.Retrofit.Builder().run {
                a(client)
                a(retrofit2.converter.gson.GsonConverterFactory.a())
                a(Api.baseUrl)
                a()
            }
        }

        private fun newRandomToken(): String {
            val uuid = UUID.randomUUID()
            return uuid.toString()
        }
    }
}
