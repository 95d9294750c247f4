package com.welrinix.student

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import app.util.SharedPrefs
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.ui.user.login.LoginActivity
import com.welrinix.student.ui.user.splash.SplashActivity
import com.welrinix.student.widget.dialog.SplashGuideDialog
import com.welrinix.vanthinkstudent.StuApplication
import com.welrinix.vanthinkstudent.d.AuthStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

/**
 * The start path as the manifest joins it: StuApplication, the launcher with its privacy dialog,
 * password login against the API stand-in in stubs/server, and home with its four tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPathTest {

    companion object {
        /** One server a JVM: Api.baseUrl is read once, when the app's Api interface is first used. */
        private val server: ApiServer by lazy {
            val data = Files.createTempFile("api-data", ".json")
            Files.copy(Paths.get("stubs/server/data.json"), data, StandardCopyOption.REPLACE_EXISTING)
            ApiServer.start(0, data)
        }
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheAppAtTheServer() {
        SharedPrefs.getConfigPrefs().edit().putString("base_url", "http://127.0.0.1:${server.port()}/").commit()
    }

    /** Runs the main looper until [done] holds; network answers arrive on other threads. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    @Test
    fun firstLaunchAsksForPrivacyAndDecliningOpensLogin() {
        assertTrue(app is StuApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SplashGuideDialog && dialog.isShowing)
        record("1-splash-privacy-dialog", dialog.window!!.decorView)

        dialog.findViewById<View>(R.id.cancel)!!.performClick()

        assertEquals(0, SharedPrefs.getInfoPrefs().getInt("show_privacy_policy_status", -1))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun agreeingLoadsTheAdAndGoesOnToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm)!!.performClick()

        assertEquals(1, SharedPrefs.getInfoPrefs().getInt("show_privacy_policy_status", -1))
        var next: Intent? = null
        waitFor { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }

    /** Writes what a screen shows to target/start-screens: a picture and its texts, top to bottom. */
    private fun record(name: String, root: View) {
        // Lets answers still on their way from the server reach the screen first.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val dir = File("target/start-screens").apply { mkdirs() }
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is android.widget.TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        File(dir, "$name.txt").writeText(texts.joinToString("\n") + "\n")
        if (root.width > 0 && root.height > 0) {
            val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File(dir, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** The toast stand-in shows its text in a TextView of its own. */
    private fun latestToastText(): String? =
        (ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()

    private fun login(phone: String, password: String, agree: Boolean = true): LoginActivity {
        // A device has an ANDROID_ID, which the login sends; Robolectric starts without one.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5f1c2a9e0b7d4e31")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val root = login.window.decorView
        root.findViewById<android.widget.EditText>(R.id.user_phone)!!.setText(phone)
        root.findViewById<android.widget.EditText>(R.id.user_pwd)!!.setText(password)
        root.findViewById<View>(R.id.hint_img)!!.isSelected = agree
        root.findViewById<View>(R.id.login_button)!!.performClick()
        return login
    }

    @Test
    fun loginRefusesABadEntryWithTheProgramsMessage() {
        val login = login("1380000", "study123")
        assertEquals(app.getString(R.string.phone_error), latestToastText())
        record("2-login-refused", login.window.decorView)
        login("13800000001", "ab")
        assertEquals(app.getString(R.string.password_error), latestToastText())
        assertNull(shadowOf(login).nextStartedActivity)
        // A well-formed entry the server refuses shows the server's message with its code and opens nothing.
        val refused = login("13800000001", "wrong-password")
        waitFor { latestToastText() != app.getString(R.string.password_error) }
        assertEquals("Wrong phone number or password(1001)", latestToastText())
        assertNull(shadowOf(refused).nextStartedActivity)
        assertEquals("", AuthStore.getToken())
    }

    @Test
    fun goodLoginStoresTheTokenAndOpensHomeWithFourTabs() {
        val login = login("13800000001", "study123")
        var next: Intent? = null
        waitFor { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertTrue(AuthStore.getToken().isNotEmpty())

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val pager = home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp)
        assertEquals(4, pager!!.adapter!!.itemCount)
        for ((tab, page) in listOf(R.id.tab_ai to 1, R.id.tab_lib to 2, R.id.tab_profile to 3, R.id.tab_home to 0)) {
            home.findViewById<View>(tab)!!.performClick()
            waitFor { home.supportFragmentManager.findFragmentByTag("f$page")?.isResumed == true }
            record("4-home-tab-$page", home.window.decorView)
        }
        // Each page shows its server answer: the study page the school, the AI page its courses,
        // the library its books, the profile the account's name.
        val shown = File("target/start-screens/4-home-tab-0.txt").readText()
        for (text in listOf("Riverside Middle School", "Tenses made simple", "Journey to the Moon", "Lily Green")) {
            assertTrue(text, shown.contains(text))
        }
    }
}
