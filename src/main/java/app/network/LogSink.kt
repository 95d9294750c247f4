/*
 * Forwards OkHttp log lines to Timber at debug level.
 */
package app.network

object LogSink: okhttp3.logging.HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        timber.log.Timber.d("" + message)
    }
}
