package app.speech

import android.content.Context

/**
 * Holds the configuration the speech engines read. init is called again whenever new keys arrive;
 * the latest configuration wins.
 */
object SpeechSdk {
    @JvmStatic
    var config: DefaultSpeechConfig = DefaultSpeechConfig()
        private set

    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context, config: DefaultSpeechConfig) {
        this.context = context.applicationContext ?: context
        this.config = config
    }
}
