/*
 * Stamps each outgoing request with the auth token, client identification headers and a fresh
 * signature.
 */
package app.network

import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.BuildFlavor
import okhttp3.Response
import okhttp3.Interceptor

object AuthInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        // It runs as a network interceptor, so each retry or redirect gets a new signature, and
        // header() replaces any value with the same name.
        val builder = chain.request().newBuilder().apply {
            header("authorization", AuthStore.getToken())
            header("platform", "android")
            header("version", "1.5")
            header("app-version", "2.1.4.1")
            header("terminalType", "student")
            header("flavor", BuildFlavor.getFlavor())
            header("x-sign", NetConfig.getSignature())
            header("build", NetConfig.defaultCode)
        }

        return chain.proceed(builder.build())
    }
}
