/*
 * Exercises the web screen's JavaScript bridge by calling ShareJsInterface.callNative with the
 * JSON a page would send, then reads the page's answer from the last script the WebView was asked
 * to evaluate. openPage must run first: it logs in, grants the given permissions, opens the page
 * and sets the three lateinit fields the other helpers use. Results from other screens (picker,
 * camera) are started for real under Robolectric and passed back by hand, so the bridge receives
 * them as it would on a device. The download, upload and scoring answers come back asynchronously,
 * so each check waits for the expected answer text.
 */
package com.welrinix.student.ui.web

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebResourceRequest
import androidx.core.content.FileProvider
import app.speech.SpeechFacade
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.stkouyu.SkEgnManager
import com.welrinix.lib.core.bean.share.ShareBean
import com.welrinix.lib.core.share.ShareActivity
import com.welrinix.lib.media.pick.ui.MediaPickerActivity
import com.welrinix.lib.media.video.camera.CameraActivity
import com.welrinix.student.AppHarness
import com.welrinix.vanthinkstudent.js.JsWebView
import com.welrinix.vanthinkstudent.js.model.ShareJsInterface
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/**
 * A page of the app's own host in its web screen (NewWebActivity) calls the bridge `__android__` as its script
 * does (a WebView here runs no script); what the app answers is the script it has the page run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPageJobsTest {

    /**
     * Unlike the account tests, only reset() runs here, with no agreePrivacy() call.
     */
    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    /**
     * These are set by openPage; using them before it throws UninitializedPropertyAccessException.
     */
    private lateinit var web: NewWebActivity
    private lateinit var page: JsWebView
    private lateinit var js: ShareJsInterface

    private fun openPage(vararg granted: String) {
        val home = AppHarness.loginToHome()
        // Permissions are granted before the page opens, so its first checks already see them.
        shadowOf(AppHarness.app as Application).grantPermissions(*granted)
        web = AppHarness.openRoute(home, "https://h5.studyhub.example/page")
        page = AppHarness.webPage(web)
        // The bridge object registered under "__android__"; if another type is registered there,
        // the cast fails.
        js = shadowOf(page).getJavascriptInterface("__android__") as ShareJsInterface
    }

    /**
     * Only the most recent script is kept, so each wait compares the latest answer, and an earlier
     * answer is overwritten by the next one.
     */
    private fun answered(): String? = shadowOf(page).lastEvaluatedJavascript

    /** What the app started for a result, of [type] (passing over the screens started before it). */
    private fun startedForResult(type: Class<*>): Intent {
        var intent: Intent? = null
        AppHarness.waitFor {
            // generateSequence pulls started-for-result entries until one matches the class or the
            // queue is empty; entries pulled before the match are consumed and dropped.
            intent = generateSequence { shadowOf(web).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == type.name }?.intent
            intent != null
        }
        return intent!!
    }

    /** The files of the page's answer [callback]("[{...}]"), once it came. */
    private fun answeredFiles(callback: String) = AppHarness.waitFor { answered()?.startsWith("$callback(") == true }.let {
        // The answer has the form callback("[...]"): stripping the wrapper leaves a quoted JSON
        // string, the first parse unescapes it, and the second parse turns its text into the
        // array.
        JsonParser.parseString(JsonParser.parseString(answered()!!.removePrefix("$callback(").removeSuffix(")")).asString).asJsonArray
    }

    @Test
    fun thePageHearsThePermissionsAndItsDownload() {
        // No permissions are granted, so the record check answers with both missing permissions.
        openPage()
        js.callNative("""{"action":"checkRecordPermissions","callback":"onRecord"}""")
        AppHarness.waitFor { answered() == """onRecord("[\"android.permission.RECORD_AUDIO\",\"android.permission.WRITE_EXTERNAL_STORAGE\"]")""" }
        AppHarness.record("web-page", web.window.decorView)
        // With storage granted, the download check answers "true".
        shadowOf(AppHarness.app as Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        js.callNative("""{"action":"checkDownloadPermissions","callback":"onStorage"}""")
        AppHarness.waitFor { answered() == """onStorage("true")""" }

        // The device's download manager fetches the file from the server and tells the app it is done.
        val url = "http://127.0.0.1:${AppHarness.server.port()}/files/help_library.html"
        js.callNative("""{"action":"downloadFile","callback":"onSaved","data":{"url":"$url","name":"help.html"}}""")
        val manager = web.getSystemService(DownloadManager::class.java)!!
        // The first row of the download manager's table is the request just queued.
        val id = manager.query(DownloadManager.Query()).run { moveToFirst(); getLong(getColumnIndex(DownloadManager.COLUMN_ID)) }
        assertEquals(url, shadowOf(shadowOf(manager).getRequest(id)).uri.toString())
        // The request is marked successful, and the completion broadcast carries its id; the app
        // then answers "success".
        shadowOf(shadowOf(manager).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        web.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        AppHarness.waitFor { answered() == """onSaved("success")""" }

        // A name that leaves the Downloads folder is refused.
        js.callNative("""{"action":"downloadFile","callback":"onSaved","data":{"url":"$url","name":"../help.html"}}""")
        // This request is refused, and the page hears "fail".
        AppHarness.waitFor { answered() == """onSaved("fail")""" }

        // A second download that fails: the first file stays, and the page hears "fail" alone, even once its time is up.
        js.callNative("""{"action":"downloadFile","callback":"onSecond","data":{"url":"$url","name":"help2.html"}}""")
        // The query's cursor starts before the first row, so moveToNext walks every row, and the
        // last id is the newest request.
        val second = manager.query(DownloadManager.Query()).run { generateSequence { if (moveToNext()) getLong(getColumnIndex(DownloadManager.COLUMN_ID)) else null }.last() }
        assertTrue(second != id && shadowOf(manager).getRequest(id) != null)
        shadowOf(shadowOf(manager).getRequest(second)).status = DownloadManager.STATUS_FAILED
        web.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, second))
        AppHarness.waitFor { answered() == """onSecond("fail")""" }
        // Runs any main-thread work due within the next 31 seconds; the answer stays "fail", so
        // nothing later overwrote it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31))
        assertEquals("""onSecond("fail")""", answered())
    }

    @Test
    fun aPickedAndATakenPictureAreUploadedForThePage() {
        openPage(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val file = File(web.cacheDir, "drawing.png")
        // A 40 by 30 PNG of one colour is written to the cache, to serve as both the picked and
        // the photographed image.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
            .also { bitmap -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        // Picked from the album: the system picker hands back the file Lily chose.
        js.callNative("""{"action":"pickMedia","callback":"onPicked","data":{"pick":{"type":"image","count":1}}}""")
        val pick = startedForResult(MediaPickerActivity::class.java)
        // The picker is built from the intent the web screen sent, so it gets the same extras.
        val picker = Robolectric.buildActivity(MediaPickerActivity::class.java, pick).setup().get()
        val uri = FileProvider.getUriForFile(web, "com.welrinix.student.fileprovider", file)
        // Reading this URI through the content resolver yields the file's bytes.
        shadowOf(web.contentResolver).registerInputStream(uri, file.inputStream())
        // The picker gets the system picker's answer, and its own result is then passed back to
        // the web screen under the original request.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(web).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val picked = answeredFiles("onPicked")[0].asJsonObject
        // The local copy and the bytes fetched from remote_path must be the same, so the upload
        // arrived whole.
        assertArrayEquals(File(picked.get("local_path").asString).readBytes(), URL(picked.get("remote_path").asString).readBytes())

        // Taken with the camera: the device's camera app writes the photo where the app asked.
        js.callNative("""{"action":"takeMedia","callback":"onTaken","data":{"pick":{"type":"image","count":1}}}""")
        val take = startedForResult(CameraActivity::class.java)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, take).setup().get()
        val capture = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The photo is written to the output URI from the capture intent, so the camera screen
        // finds it there.
        web.contentResolver.openOutputStream(capture.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(file.readBytes()) }
        // The result carries no data because a capture with EXTRA_OUTPUT leaves the image at that
        // URI.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null)
        shadowOf(web).receiveResult(take, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        val taken = answeredFiles("onTaken")[0].asJsonObject
        assertArrayEquals(File(taken.get("local_path").asString).readBytes(), URL(taken.get("remote_path").asString).readBytes())
    }

    @Test
    fun aPagesRecordingIsScoredAndReplayed() {
        openPage(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The scoring engine starts up asynchronously, and recording waits until it reports an
        // engine type.
        AppHarness.waitFor { SkEgnManager.getInstance(web).currentEngineType != null }
        js.callNative("""{"action":"StRecordManager.startRecord","callback":"onScore","data":{"coreType":"sent.eval","refText":"I like rice"}}""")
        js.callNative("""{"action":"StRecordManager.stopRecord"}""")
        AppHarness.waitFor { answered()?.startsWith("onScore({\"result\":") == true }
        // The score answer includes the recording's address on the test server in single quotes,
        // which shows it was uploaded.
        assertTrue(answered()!!.contains("'http://127.0.0.1:${AppHarness.server.port()}/"))

        // The replay plays that recording (the device's decoder reads it as 1 s long) until it is stopped.
        val recording = DataSource.toDataSource(SpeechFacade.getRecordPath())
        // Duration is 1000 ms with no preparation delay, so the player can start at once.
        ShadowMediaPlayer.addMediaInfo(recording, ShadowMediaPlayer.MediaInfo(1000, 0))
        var player: ShadowMediaPlayer? = null
        // Captures the shadow of the player the app creates, so its source and state can be
        // checked.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        js.callNative("""{"action":"StRecordManager.startReplay"}""")
        assertEquals(recording, player!!.dataSource)
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        js.callNative("""{"action":"StRecordManager.stopReplay"}""")
        // Stopping the replay moves the player to END, which means it was released.
        assertEquals(ShadowMediaPlayer.State.END, player!!.state)
    }

    @Test
    fun aSharedPageKeepsTheAppsLinksInsideAndOpensOtherSitesOutside() {
        val home = AppHarness.loginToHome()
        val files = "http://127.0.0.1:${AppHarness.server.port()}/files/"
        // The share bean is parsed from the JSON a server would send, with the page and thumbnail
        // on the test server.
        ShareActivity.start(home, Gson().fromJson("""{"can_share":1,"type":"web","web":{"title":"Daily listening",
            "webpage_url":"${files}share_listening.html","thumb_data":"${files}share_thumb.png"}}""", ShareBean::class.java))
        val share = AppHarness.next<ShareActivity>(home)
        var shared: com.welrinix.lib.core.web.js.JsWebView? = null
        // The web view is added after the screen starts, so the test waits until it can be found.
        AppHarness.waitFor { shared = AppHarness.find(share.window.decorView, com.welrinix.lib.core.web.js.JsWebView::class.java); shared != null }
        // A tapped link, as the WebView hands it to the screen.
        fun follow(link: String) = shadowOf(shared).webViewClient.shouldOverrideUrlLoading(shared, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // false lets the WebView load the link itself: the test server's files and the app's own
        // host stay inside.
        assertFalse(follow("${files}help_listening.html"))
        assertFalse(follow("https://h5.studyhub.example/page"))
        // true means the screen handled the link itself by opening it outside the app, with the
        // link as the intent's data.
        assertTrue(follow("https://example.org/news"))
        assertEquals("https://example.org/news", shadowOf(share).nextStartedActivity.dataString)
    }
}
