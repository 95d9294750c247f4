/*
 * Drives the profile tab of a logged-in home screen under Robolectric through AppHarness. profile
 * waits until the tab's account data has loaded, and settings opens SettingActivity from that tab.
 * The avatar test plays both outside screens by hand: it returns a copied picture as the picker's
 * result, starts the crop screen from its captured intent, and sends the crop result back to home.
 * Each change is checked again after a new login, so the server's copy is what is tested.
 */
package app.profile

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.lib.media.picker.result.MediaPickResults
import com.welrinix.lib.media.service.media.CropMediaActivity
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.card.list.PuzzleListActivity
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.ui.profile.grade.ModifyGradeActivity
import com.welrinix.student.ui.profile.individuality.IndividualityActivity
import com.welrinix.student.ui.profile.url.ModifyUrlActivity
import com.welrinix.student.ui.update.UpdateActivity
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.ui.profile.personset.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The profile tab from the program's start: the account and its tiles, a new avatar picked, cropped
 * and uploaded, and the settings (grade, style, base URL, update, clear cache), against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {

    /**
     * Each test starts from a fresh harness and ends it afterwards, so state from one test does
     * not leak into the next.
     */
    @Before
    fun reset() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    private fun profile(home: HomeActivity): View {
        val view = AppHarness.profileTab(home)
        // The text "860" is the sign that the account data has arrived. Callers read or tap the
        // tab only after this wait.
        AppHarness.waitFor { AppHarness.texts(view).contains("860") }
        return view
    }

    private fun settings(home: HomeActivity): SettingActivity {
        AppHarness.click(profile(home).findViewById(R.id.setting)!!)
        // The returned activity's type comes from the declared return type, SettingActivity.
        return AppHarness.next(home)
    }

    @Test
    fun theProfileTabShowsTheAccountAndOpensItsTiles() {
        val home = AppHarness.loginToHome()
        val tab = profile(home)
        assertTrue(AppHarness.texts(tab).containsAll(listOf("Lily Green", "340", "12", "860", "My class")))
        AppHarness.click(tab.findViewById(R.id.img4_container)!!)
        AppHarness.assertStarted(home, PuzzleListActivity::class.java)
    }

    @Test
    fun aNewAvatarIsPickedCroppedAndUploaded() {
        val home = AppHarness.loginToHome()
        AppHarness.click(profile(home).findViewById(R.id.avatar)!!)
        // The last MaterialDialog is taken, because the shown-dialog list may still hold earlier
        // dialogs.
        val dialog = ShadowDialog.getShownDialogs().last { it is MaterialDialog } as MaterialDialog
        assertTrue(AppHarness.texts(dialog.window!!.decorView).containsAll(listOf("更换头像", "拍照", "从相册选择")))
        // Row index 1 is the second option, the one that leads to the media picker checked below.
        AppHarness.click(dialog.recyclerView.getChildAt(1))

        // The picker hands back the picture the student chose; the crop screen crops it square.
        val picked = File(AppHarness.app.cacheDir, "me.png")
        // The copy gives the picker result a real file, whose length and URI are read on the next
        // lines.
        Files.copy(Paths.get("stubs/server/files/style_sunny.png"), picked.toPath())
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals("com.welrinix.lib.media.pick.ui.MediaPickerActivity", picker.intent.component!!.className)
        val model = MediaModel.create(picked.absolutePath, 0, picked.name, "image/png", picked.length(), Uri.fromFile(picked).toString())
        // Robolectric does not run the picker, so its OK result with the chosen picture is
        // delivered straight to home.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, MediaPickResults.createResult(listOf(model)))
        // Settling lets home handle the result and request the crop screen.
        AppHarness.settle()
        val cropIntent = shadowOf(home).nextStartedActivityForResult.intent
        // The requested crop screen is not launched automatically, so it is started from its
        // captured intent.
        val crop = AppHarness.start<CropMediaActivity>(cropIntent)
        AppHarness.click(crop.findViewById(R.id.next)!!)
        AppHarness.waitFor { crop.isFinishing }
        // The crop screen's result code and data are copied back to home, just as the picker's
        // result was.
        shadowOf(home).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        // The upload is asynchronous, so the test waits until the stored account's head URL points
        // at an uploaded file.
        AppHarness.waitFor { AuthStore.getOauthAccount()!!.account.headUrl.contains("/uploads/head_1001_") }
        val head = AuthStore.getOauthAccount()!!.account.headUrl
        // The server keeps it: a new login brings it back, and the picture is served.
        while (shadowOf(home).nextStartedActivity != null) continue
        AppHarness.loginToHome()
        assertEquals(head, AuthStore.getOauthAccount()!!.account.headUrl)
        // Reading the URL shows that the server actually serves the picture, not just the stored
        // address.
        assertTrue(java.net.URL(head).readBytes().isNotEmpty())
    }

    @Test
    fun settingsChangeGradeAndStyleAndListTheServers() {
        val home = AppHarness.loginToHome()
        val settings = settings(home)
        assertTrue(AppHarness.texts(settings).contains("Grade 7"))
        AppHarness.click(settings.findViewById(R.id.grade)!!)
        val grade = AppHarness.next<ModifyGradeActivity>(settings)
        val grades = AppHarness.rows(grade.findViewById(R.id.rv)!!)
        assertEquals(listOf("Grade 7", "Grade 8"), grades.flatMap { AppHarness.texts(it) })
        // The second row is "Grade 8", following the order asserted just above.
        AppHarness.click(grades[1])
        AppHarness.waitForToast("设置年级成功!")
        // The open settings screen updates in place, without being reopened.
        AppHarness.waitFor { AppHarness.texts(settings).contains("Grade 8") }

        AppHarness.click(settings.findViewById(R.id.individuality)!!)
        val style = AppHarness.next<IndividualityActivity>(settings)
        val styles = AppHarness.rows(style.findViewById(R.id.rv)!!)
        assertEquals(listOf("Sunny", "Ocean"), styles.flatMap { AppHarness.texts(it) })
        // The tap goes to the first view two levels inside the second style row, not to the row
        // itself.
        AppHarness.click(((styles[1] as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))
        AppHarness.click(style.findViewById(R.id.sure)!!)
        AppHarness.waitForToast("更改风格成功")

        AppHarness.click(settings.findViewById(R.id.url)!!)
        val servers = AppHarness.rows(AppHarness.next<ModifyUrlActivity>(settings).findViewById(R.id.rv)!!)
        assertTrue(AppHarness.texts(servers[0]).contains("label: This server"))

        AppHarness.click(settings.findViewById(R.id.clear_cache)!!)
        AppHarness.waitForToast("清除缓存成功")
        AppHarness.recordShown("settings", settings.window.decorView)
        AppHarness.fingerTap(settings.findViewById(R.id.version_check)!!)
        val update = AppHarness.next<UpdateActivity>(settings)
        AppHarness.waitForToast("已经是最新版了") // Lily has the newest release
        // With no newer release, the update screen closes itself after its toast.
        assertTrue(update.isFinishing)

        // The server keeps both: the settings of a new login show them.
        val again = settings(AppHarness.loginToHome())
        // A fresh settings screen loads from the server, so the test waits for both changed values
        // to appear.
        AppHarness.waitFor { AppHarness.texts(again).containsAll(listOf("Grade 8", "Ocean")) }
    }
}
