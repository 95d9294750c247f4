package app.speech

import android.content.Context
import com.stkouyu.SkEgnManager

/**
 * Holds the configuration the speech engines read. init is called again whenever new keys arrive;
 * the latest configuration wins, and the oral-evaluation engine is started with its keys.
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
        SkEgnManager.getInstance(context).startEngine(config.getDeviceId(), config.getPackageHash())
    }
}
