package app.speech

/**
 * Keys, ids and paths the speech engines are set up with. Subclasses supply the values; with none
 * supplied every value is empty, so no engine key is made up here.
 */
open class DefaultSpeechConfig {
    open fun getAppId(): String = ""

    open fun getApiKey(): String = ""

    open fun getSecretKey(): String = ""

    open fun getAppKey(): String = ""

    open fun getStoragePath(): String = ""

    open fun getDeviceId(): String = ""

    open fun getPackageHash(): String = ""

    open fun getChannel(): String = ""
}
