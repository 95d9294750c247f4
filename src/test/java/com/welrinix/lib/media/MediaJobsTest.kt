/*
 * Drives the media helpers through Robolectric: each test opens a screen by its intent or static
 * starter from a plain host activity, then reads what the screen shows, the result it sets, or the
 * toast it leaves. Videos exist only as 64-byte files. The length and frames the screen gets are
 * registered with ShadowMediaMetadataRetriever under each file's absolute path. The crop helpers
 * send one MediaModel and a MediaConfig as Gson JSON extras, tap next, and parse the result back
 * through CropMediaActivity's launcher. AppHarness.reset runs before each test and AppHarness.end
 * after it, so server data, static state and windows do not leak between tests.
 */
package com.welrinix.lib.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welrinix.lib.media.picture.PhotoListActivity
import com.welrinix.lib.media.service.media.CropMediaActivity
import com.welrinix.lib.media.service.media.MediaConfig
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.MediaObtainFragment
import com.welrinix.lib.media.service.media.MediaProcessFragment
import com.welrinix.lib.media.picker.result.MediaPickResults
import com.welrinix.lib.media.video.play.ExoPlayerActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.library.manager.AudioService
import com.welrinix.vanthinkstudent.utils.FileUtils
import com.welrinix.vanthinkstudent.utils.Md5Utils
import com.welrinix.vanthinkstudent.utils.permission.PermissionChecker
import com.welrinix.vanthinkstudent.utils.permission.PermissionRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The media helpers the other screens open: pictures viewed in a list, a picture and a video
 * cropped, a video played, the permission prompt, and the download of exercise audio.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaJobsTest {

    /**
     * The activity other screens are started from; AppHarness.next reads the activity its shadow
     * started last and builds it.
     */
    private lateinit var host: Activity

    @Before
    fun reset() {
        // The harness reset comes first, so the host is created after the base URL points at this
        // test's server and the kept static state is cleared.
        AppHarness.reset()
        host = Robolectric.setupActivity(Activity::class.java)
    }

    @After
    fun end() = AppHarness.end()

    /**
     * The source path is relative to the test's working directory. Files.copy fails if the target
     * already exists, so each call within a test uses its own name.
     */
    private fun file(name: String, from: String): File =
        File(AppHarness.app.cacheDir, name).also { Files.copy(Paths.get(from), it.toPath()) }

    private fun picture(file: File) =
        MediaModel.create(file.absolutePath, 0, file.name, "image/png", file.length(), Uri.fromFile(file).toString())

    /** A video file whose length and frames the device's decoder reports. */
    private fun video(name: String, ms: Long): MediaModel {
        // The bytes are all zero, so nothing real is decoded; the screen learns the video only
        // through what is registered under this path.
        val file = File(AppHarness.app.cacheDir, name).apply { writeBytes(ByteArray(64)) }
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, ms.toString())
        // The frame times are in microseconds, so frame i sits at i tenths of the length: for
        // 20000 ms, i = 3 gives 6,000,000 µs, which is 6 s.
        for (i in 0 until 10) ShadowMediaMetadataRetriever.addFrame(file.absolutePath, ms * 100 * i, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        return MediaModel.create(file.absolutePath, 0, name, "video/mp4", file.length(), Uri.fromFile(file).toString(), ms)
    }

    /**
     * Settling before the tap lets the screen load its media; settling after it lets the crop
     * finish and the result be set.
     */
    private fun crop(media: MediaModel, config: MediaConfig): CropMediaActivity {
        val intent = Intent(host, CropMediaActivity::class.java)
            .putExtra("key_list_data", Gson().toJson(listOf(media)))
            .putExtra("key_crop_config", Gson().toJson(config))
        val screen = AppHarness.start<CropMediaActivity>(intent)
        AppHarness.settle()
        screen.findViewById<View>(R.id.next)!!.performClick()
        AppHarness.settle()
        return screen
    }

    /**
     * single() throws unless the result holds exactly one media.
     */
    private fun result(screen: CropMediaActivity): MediaModel =
        CropMediaActivity.launcher.parseResult(shadowOf(screen).resultIntent)!!.single()

    @Test
    fun picturesOfAListShowOneAPage() {
        val local = picture(file("mine.png", "stubs/server/files/puzzle_wave.png"))
        val remote = MediaModel().apply { mimeType = "image/png"; remotePath = "http://127.0.0.1:${AppHarness.server.port()}/files/puzzle_sunflowers.png" }
        // Index 1 opens on the second picture, so the counter reads position plus one over the
        // list size: "2/2".
        PhotoListActivity.start(host, listOf(local, remote), 1)
        val screen = AppHarness.next<PhotoListActivity>(host)
        assertEquals("2/2", screen.binding.numText.text.toString())
        // Only fragments that already have a view give a page; both the local and the server
        // picture must appear.
        val pages = screen.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<ImageView>(R.id.img) }
        assertEquals(2, pages.size)
        // The remote page gets its drawable only after the download from the harness server
        // arrives.
        AppHarness.waitFor { pages.all { it.drawable != null } }
    }

    @Test
    fun aPictureIsCroppedSquareAndAVideoToItsAllowedLength() {
        val square = crop(picture(file("wide.png", "stubs/server/files/puzzle_sunflowers.png")), MediaConfig.FACTORY.createImageRatio(1, 1))
        // Saving the cropped picture runs off the main thread, so the test waits for the screen to
        // finish rather than asserting at once.
        AppHarness.waitFor { square.isFinishing }
        // The saved crop is a .jpg although the source was a PNG.
        assertTrue(result(square).path.endsWith(".jpg"))

        val config = MediaConfig.FACTORY.createVideo(videoMinDuration = 5000, videoMaxDuration = 30000)
        val clip = crop(video("clip.mp4", 20000), config)
        // The rule text carries the limits in seconds: 5000 ms shows as 5 and 30000 ms as 30.
        assertEquals("请选择5秒到30秒的片段", clip.findViewById<android.widget.TextView>(R.id.rule)!!.text.toString())
        // One row for each of the ten frames registered by the video helper.
        assertEquals(10, clip.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount)
        assertTrue(clip.isFinishing)
        val deal = result(clip).videoDeal!!
        // The kept span is at least the minimum and at most the clip's own 20 s, which is below
        // the 30 s maximum.
        assertTrue(deal.endCropTime - deal.startCropTime in 5000f..20000f)

        // Too short for the rule: the screen says so and stays.
        val short = crop(video("short.mp4", 3000), config)
        // 3000 ms is below the 5000 ms minimum, so tapping next leaves the screen open.
        assertFalse(short.isFinishing)
        assertEquals("请选择5秒到30秒的片段", AppHarness.latestToastText())
    }

    @Test
    fun aVideoThatCannotBeCutLetsItsLoadingGo() {
        // A video the device reads (length, size, frames) but whose streams can't be copied out.
        val clip = video("uncut.mp4", 20000)
        // Width, height and rotation are added on top of length and frames, so reading the video
        // succeeds and only copying its streams fails.
        listOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "40", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "30",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "0").forEach { ShadowMediaMetadataRetriever.addMetadata(clip.path, it.first, it.second) }
        val screen = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity::class.java)
        var failure: Exception? = null
        MediaProcessFragment.pickMedia(screen, MediaConfig.createVideoFull(1, 0), MediaConfig.createVideoLimits(5000, 30000),
            object : MediaObtainFragment.MediaObtainCallback {
                override fun onSuccess(mediaList: List<MediaModel>) {}
                override fun onFail(exception: Exception) { failure = exception }
            })
        // Picked, then cropped as it stands.
        val pick = shadowOf(screen).nextStartedActivityForResult
        // Returning the picked clip makes the fragment start the crop screen next.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, MediaPickResults.createResult(listOf(clip)))
        val cropping = shadowOf(screen).nextStartedActivityForResult
        val crop = AppHarness.start<CropMediaActivity>(cropping.intent)
        AppHarness.settle()
        crop.findViewById<View>(R.id.next)!!.performClick()
        // The crop's own result code and intent are handed back to the host, as Android would
        // deliver them.
        shadowOf(screen).receiveResult(cropping.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The cut runs on another thread, so the failure reaches the callback later.
        AppHarness.waitFor { failure != null }
        assertEquals("没有可用的视频轨道", failure!!.message)
        AppHarness.settle()
        // The loading dialog shown for the cut is dismissed on failure as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aBrokenVideoShowsThePlayersError() {
        val broken = File(AppHarness.app.cacheDir, "broken.mp4").apply { writeBytes(ByteArray(64)) }
        ExoPlayerActivity.start(host, broken.absolutePath)
        AppHarness.next<ExoPlayerActivity>(host)
        // Only the prefix is compared, since the rest of the toast comes from the player's error.
        AppHarness.waitFor { AppHarness.latestToastText()?.startsWith("播放失败") == true }
    }

    @Test
    fun aMissingPermissionIsAskedForAndItsRefusalNamed() {
        // As the chat's record button asks for the microphone.
        assertFalse(PermissionChecker.requestIfMissing(Manifest.permission.RECORD_AUDIO))
        val prompt = AppHarness.next<PermissionRequestActivity>(host)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(prompt).lastRequestedPermission.requestedPermissions.toList())
        // The refusal is delivered to the prompt directly, as the system would after the user
        // declines.
        prompt.onRequestPermissionsResult(12312, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(prompt.isFinishing)
        assertEquals("请开启以下权限:\n录音权限\n", AppHarness.latestToastText())

        shadowOf(AppHarness.app as android.app.Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Once granted, it returns true and starts no prompt.
        assertTrue(PermissionChecker.requestIfMissing(Manifest.permission.RECORD_AUDIO))
    }

    @Test
    fun exerciseAudioIsCachedAndAMissingFileIsNot() {
        // Agreeing to privacy runs the app's initializer, which sets up the clients the download
        // uses.
        AppHarness.agreePrivacy()
        fun download(url: String): File {
            // The cached file is named by the MD5 of the URL inside the audio folder.
            Robolectric.buildService(AudioService::class.java, Intent().putExtra("audio_path", url)).create().startCommand(0, 1)
            return File(FileUtils.getAudioDir(), Md5Utils.md5(url))
        }
        val base = "http://127.0.0.1:${AppHarness.server.port()}/files/"
        val missing = download(base + "no_such.mp3")
        val audio = download(base + "exercise_hello.mp3")
        // 1668 bytes is the served file's size, so the wait ends only once the whole file is
        // written.
        AppHarness.waitFor { audio.length() == 1668L }
        // Settling lets the request for the missing file finish before checking that nothing was
        // kept for it.
        AppHarness.settle()
        assertFalse(missing.exists())
    }
}
