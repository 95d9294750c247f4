/*
 * Builds two Retrofit instances, each over its own OkHttp client, and hands out service
 * implementations from them. Each init call must come before the matching create call. Until then
 * the field is null and checkNotNull throws an IllegalStateException with the message shown. A
 * later init call replaces the stored Retrofit, so only services created after it use the new base
 * URL.
 */
package app.net

import app.network.NetConfig
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The two Retrofit clients set up by AppInitializer: the primary one for the API services of the
 * libraries, the secondary one for the game downloads. Both carry the header interceptor and
 * their own response interceptor.
 */
object NetManager {

    private var primary: Retrofit? = null
    private var secondary: Retrofit? = null

    @JvmStatic
    fun initPrimary(baseUrl: String, headerInterceptor: Interceptor, responseInterceptor: Interceptor, debug: Boolean) {
        primary = build(baseUrl, headerInterceptor, responseInterceptor, debug)
    }

    @JvmStatic
    fun initSecondary(baseUrl: String, headerInterceptor: Interceptor, responseInterceptor: Interceptor, debug: Boolean) {
        secondary = build(baseUrl, headerInterceptor, responseInterceptor, debug)
    }

    @JvmStatic
    fun <T> createPrimaryApi(service: Class<T>): T = checkNotNull(primary) { "NetManager.initPrimary not called" }.create(service)

    @JvmStatic
    fun <T> createSecondaryApi(service: Class<T>): T = checkNotNull(secondary) { "NetManager.initSecondary not called" }.create(service)

    /**
     * OkHttp runs application interceptors in the order they are added: headers first, then
     * response handling, then logging in debug builds. The log therefore shows the request with
     * its headers, and the raw response before it is unwrapped. Only the connect timeout is set,
     * so read and write timeouts keep OkHttp's defaults.
     */
    private fun build(baseUrl: String, headerInterceptor: Interceptor, responseInterceptor: Interceptor, debug: Boolean): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addInterceptor(responseInterceptor)
            .apply { if (debug) addInterceptor(NetConfig.loggingInterceptor) }
            .build()
        // Gson parses whatever body the response interceptor leaves, and the RxJava2 adapter lets
        // services return the Observable and Single types that ResponseCallback observes.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(NetConfig.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
    }
}
