/*
 * Runs startup wiring with the application. It starts crash reporting and media URLs, points the
 * game repository and both network clients at Api.baseUrl with the shared HeaderInterceptor,
 * starts the speech SDKs, then builds the upload configuration on a background thread. Each
 * network client gets an error handler that turns server error codes into application screens;
 * codes not listed are ignored. Because the upload setup runs on its own thread, init can return
 * before that configuration is built.
 */
package app.util

import android.content.Context
import app.net.NetManager
import app.net.ResponseInterceptor
import app.speech.SpeechSdk
import com.tencent.bugly.crashreport.CrashReport
import com.welrinix.lib.core.oss.createOssConfig
import com.welrinix.lib.core.oss.endpoint
import com.welrinix.lib.game.repository.GameRepository
import com.welrinix.lib.media.MediaUrls
import com.welrinix.vanthinkstudent.StuApplication
import com.welrinix.vanthinkstudent.c.Api
import com.welrinix.vanthinkstudent.d.AppConfig

object AppInitializer {

@JvmStatic fun init(application: StuApplication) {
    initBugly(application)

    MediaUrls.init(application)
    val headInterceptor = HeaderInterceptor

    val primaryInterceptor = object : ResponseInterceptor(false) {
        override fun onApiError(errorCode: Int, message: String) {
            when (errorCode) {
                44 -> application.openLogin()
                80 -> application.openUpdate()

                50 -> application.openDialog(message)
                2027, 11071 -> application.openErrorPicture(message)

                14000 -> {
                    application.openVipHint()
                }
            }
        }
    }

    // This handler uses the same code-to-screen mapping as the primary handler, so a change to one
    // branch needs the same change here to keep both clients alike.
    val secondaryInterceptor = object : SecondaryInterceptor(false) {
        override fun onApiError(errorCode: Int, message: String) {
            when (errorCode) {
                44 -> application.openLogin()
                80 -> application.openUpdate()

                50 -> application.openDialog(message)
                2027, 11071 -> application.openErrorPicture(message)

                14000 -> {
                    application.openVipHint()
                }
            }
        }
    }

    //游戏
    GameRepository.setBaseUrl(Api.baseUrl)

    NetManager.initPrimary(Api.baseUrl, headInterceptor, primaryInterceptor, false)

    NetManager.initSecondary(Api.baseUrl, headInterceptor, secondaryInterceptor, false)

    SpeechSdk.init(application, AppConfig())

    AppConfig().initShengTong(application)

    // The base_url check reads the config preferences once, when this thread runs, so a base URL
    // saved afterwards does not change the upload endpoint until init runs again.
    object : Thread() {
        override fun run() {
            createOssConfig("welrinix", Api.baseUrl, "api/tool/upload/getStsToken", headInterceptor).apply {
                // With the base-URL setting (ModifyUrlActivity) that server also takes the uploads.
                if (SharedPrefs.getConfigPrefs().contains("base_url")) endpoint = Api.baseUrl
                enableLog(false)
                setListener(MediaUploadListener())
                build()
            }
        }
    }.start()
}

private fun initBugly(context: Context) {
    // Marks the device as a non-development device, then initialises Bugly with the final false
    // turning off its debug output.
    CrashReport.setIsDevelopmentDevice(context, false)
    CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
}
}
