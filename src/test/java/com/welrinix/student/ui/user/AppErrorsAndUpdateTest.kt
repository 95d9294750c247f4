/*
 * Checks how the screens react to the server's error codes, how a newer release is fetched,
 * verified and handed to the installer, and what the privacy page shows and stores. Each test runs
 * between AppHarness.reset() with agreePrivacy() and AppHarness.end(). Some tests drive real
 * screens against the test server. One calls AccountRepository directly to change the server's
 * state behind the screen's back, and another feeds made-up VTResult errors straight to
 * ChangeNickNameActivity.NickNameObserver. The update tests work on the package file that apkUrl
 * names after its MD5.
 */
package com.welrinix.student.ui.user

import android.content.Context
import android.content.Intent
import android.view.View
import apiserver.AccountPaths
import app.account.remote.AccountRepository
import app.network.VTResult
import app.util.AesEncryptor
import app.util.FileMd5
import app.util.apkUrl
import com.welrinix.lib.core.widget.DialogActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.listening.ErrorPictureDetailActivity
import com.welrinix.student.ui.profile.privacy.PrivacyActivity
import com.welrinix.student.ui.update.UpdateActivity
import com.welrinix.student.ui.update.VipHintActivity
import com.welrinix.student.ui.user.change.ChangeNickNameActivity
import com.welrinix.student.ui.user.login.LoginActivity
import com.welrinix.vanthinkstudent.ui.profile.personset.SettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The server's error codes as the screens meet them, the update to a newer release, and the privacy page. */
@RunWith(RobolectricTestRunner::class)
class AppErrorsAndUpdateTest {

    /**
     * A getter, so each use reads the harness's current app.
     */
    private val app get() = AppHarness.app

    @Before
    fun pointTheAppAtTheServer() {
        AppHarness.reset()
        AppHarness.agreePrivacy()
    }

    @After
    fun end() = AppHarness.end()

    @Test
    fun aSessionEndedElsewhereSendsTheUserToLogin() {
        // The nickname screen is opened first, so its next request is the first one made after the
        // session ends.
        val change = AppHarness.profileRow(AppHarness.loginToHome(), R.id.name) as ChangeNickNameActivity
        // The password is reset on another phone, which ends this phone's session.
        val key = AesEncryptor.getSecretKey()
        val iv = AesEncryptor.generateIv()
        fun secret(text: String) = AesEncryptor.encrypt(text, key, iv)
        // runBlocking lets the test thread call the suspending repository functions and wait for
        // them.
        runBlocking {
            AccountRepository.getIdentifyCode(secret("13800000001"), 0, iv)
            // The code the server stored for that phone; the !! fails the test if the request
            // stored none.
            val code = AccountPaths.lastCode(AppHarness.server, "13800000001")!!
            // The new password is passed twice, as the password and its confirmation, along with
            // the code; all are encrypted.
            assertTrue(AccountRepository.resetPassword(secret("13800000001"), secret("lily2025"), secret("lily2025"), secret(code), iv).isSuccess())
        }

        change.binding.nickName.setText("Lily G")
        change.binding.confirmButton.performClick()
        // The next request from the old session gets code 44, and the screen sends the user to
        // login with the server's message.
        AppHarness.assertStarted(change, LoginActivity::class.java)
        assertEquals("Please log in again(44)", AppHarness.latestToastText())
    }

    @Test
    fun eachServerErrorCodeOpensItsScreenWithTheServersText() {
        val change = Robolectric.buildActivity(ChangeNickNameActivity::class.java).setup().get()
        // Results are fed to the observer directly, so each code is tested without any network
        // call.
        val observer = ChangeNickNameActivity.NickNameObserver(change, change)
        val picture = "http://127.0.0.1/files/kicked_out.png"

        // Code 80 opens the update screen.
        observer.onChanged(VTResult.errorCode(80, "Please update the app"))
        AppHarness.assertStarted(change, UpdateActivity::class.java)
        // Code 50 opens a DialogActivity that shows the server's text, passed as the "message"
        // extra.
        observer.onChanged(VTResult.errorCode(50, "This book is not in your plan"))
        assertEquals("This book is not in your plan", AppHarness.assertStarted(change, DialogActivity::class.java).getStringExtra("message"))
        // For codes 2027 and 11071 the server's text is a picture address, passed on as the
        // "picture" extra.
        for (code in listOf(2027, 11071)) {
            observer.onChanged(VTResult.errorCode(code, picture))
            assertEquals(picture, AppHarness.assertStarted(change, ErrorPictureDetailActivity::class.java).getStringExtra("picture"))
        }
        // Code 14000 opens the VIP hint screen and also finishes the current screen.
        observer.onChanged(VTResult.errorCode(14000, "Members only"))
        AppHarness.assertStarted(change, VipHintActivity::class.java)
        assertTrue(change.isFinishing)
    }

    @Test
    fun aNewerReleaseIsDownloadedAndHandedToTheInstaller() {
        // This account is served a newer release, so the update screen follows login.
        val update = AppHarness.next<UpdateActivity>(AppHarness.loginToHome("13800000005", "ben2024"))
        // The release notes arrive from the server, so the test waits until they are shown.
        AppHarness.waitFor { update.binding.content.text.startsWith("Word book review") }
        assertEquals(View.VISIBLE, update.binding.updateContainer.visibility)

        update.binding.update.performClick()
        // Without Wi-Fi the program asks before it uses mobile data.
        AppHarness.confirmDialog()
        var install: Intent? = null
        // The application's started-activity queue is polled, because the install intent comes
        // after the download, not during the click.
        AppHarness.waitFor { install = shadowOf(update.application).nextStartedActivity; install != null }
        // The expected checksum of the package; apkUrl names the saved file after it.
        val md5 = "8ccd44ddc829c67c4814bfb60f3d76b8"
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The package is handed over as a content URI from the app's FileProvider, not as a file
        // path.
        assertTrue(install!!.data.toString().startsWith("content://com.welrinix.student.fileprovider/external_files/"))
        assertTrue(install!!.data.toString().endsWith("/$md5.apk"))
        // The downloaded file must match the checksum exactly.
        assertTrue(FileMd5.verify(File(apkUrl("$md5.apk")), md5))
    }

    @Test
    fun aBrokenEarlierDownloadIsDroppedSoTheNextTapDownloadsAndInstalls() {
        val update = AppHarness.next<UpdateActivity>(AppHarness.loginToHome("13800000005", "ben2024"))
        AppHarness.waitFor { update.binding.content.text.startsWith("Word book review") }
        // A download cut off earlier left part of the package under its name.
        File(apkUrl("8ccd44ddc829c67c4814bfb60f3d76b8.apk")).apply { parentFile!!.mkdirs() }.writeText("half a package")

        // The first tap finds the bad file and shows the package-error toast; the second tap
        // downloads afresh, asks about mobile data, then installs.
        AppHarness.fingerTap(update.binding.update)
        AppHarness.waitForToast("安装包异常,请重试")
        AppHarness.fingerTap(update.binding.update)
        AppHarness.confirmDialog()
        var install: Intent? = null
        AppHarness.waitFor { install = shadowOf(update.application).nextStartedActivity; install != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    @Test
    fun thePrivacyPageKeepsTheSwitchAndOpensTheSystemSettings() {
        val settings = AppHarness.profileRow(AppHarness.loginToHome(), R.id.setting) as SettingActivity
        // The protocol row opens the app's web screen, matched by class name.
        settings.findViewById<View>(R.id.protocol)!!.performClick()
        assertTrue(shadowOf(settings).nextStartedActivity.component!!.className.endsWith("WebActivity"))
        AppHarness.settle()
        // The camera is the one permission granted: its row shows, the others stay hidden.
        shadowOf(settings.application).grantPermissions(android.Manifest.permission.CAMERA)
        settings.findViewById<View>(R.id.permission)!!.performClick()
        val privacy = AppHarness.next<PrivacyActivity>(settings)
        val words = listOf(R.string.privacy_page_camera, R.string.privacy_page_settings, R.string.privacy_page_switch, R.string.control_back)
        // The page shows exactly these four texts in this order; the rows for permissions not
        // granted are left out.
        assertEquals(words.map(app::getString), AppHarness.texts(privacy))

        assertTrue(privacy.binding.switchExample.isChecked)
        privacy.binding.switchExample.performClick()
        // Turning the switch off stores the string "false" under "check" in the "checkSwitch"
        // preferences.
        assertEquals("false", app.getSharedPreferences("checkSwitch", Context.MODE_PRIVATE).getString("check", null))
        privacy.binding.settings.performClick()
        val intent = shadowOf(privacy).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        // The settings button opens this app's details page in the system settings.
        assertEquals("package:" + app.packageName, intent.dataString)
    }
}
