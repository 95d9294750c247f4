package app.network

import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.BuildFlavor
import okhttp3.Response
import okhttp3.Interceptor

object AuthInterceptor : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.a().f().apply {
            b("authorization", AuthStore.getToken())
            b("platform", "android")
            b("version", "1.5")
            b("app-version", "2.1.4.1")
            b("terminalType", "student")
            b("flavor", BuildFlavor.getFlavor())
            b("x-sign", NetConfig.getSignature())
            b("build", NetConfig.defaultCode)
        }

        return chain.a(builder.a())
    }
}
