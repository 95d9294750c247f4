package app.network

import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.d.BuildFlavor
import j.c0
import j.u

object AuthInterceptor : u {


    override fun intercept(chain: u.a): c0 {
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
