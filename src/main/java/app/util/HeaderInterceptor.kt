/*
 * Adds the same set of headers to every outgoing OkHttp request before passing it on.
 * AppInitializer hands this one object to both network clients and the upload configuration.
 */
package app.util

import app.network.NetConfig
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.BuildFlavor
import okhttp3.Interceptor
import okhttp3.Response

object HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
                .newBuilder()
                .apply {
                    // header() replaces any existing value of that name. Token, flavor and
                    // signature are read again on each request, so a new login token takes effect
                    // on the next call.
                    header("authorization", AuthStore.getToken())
                    header("platform", "android")
                    header("version", "1.5")
                    header("app-version", "2.1.4.1")
                    header("terminalType", "student")
                    header("flavor", BuildFlavor.getFlavor())
                    header("x-sign", NetConfig.getSignature())
                    header("build", NetConfig.defaultCode)
                }
                .build()

        return chain.proceed(request)
    }
}
