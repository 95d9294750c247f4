/*
 * Walks the start of the app as a user meets it, through real activities built by Robolectric. It
 * runs the splash with its privacy dialog, then password login against the harness server, then
 * home with its tab pager. Each test resets the server data and app state through AppHarness.reset
 * first and takes windows down with AppHarness.end after. Screens are chained by reading the
 * intent an activity started from its shadow, waiting with AppHarness.waitFor where a server
 * answer or a delayed start comes first. Some screens are written to target/start-screens as a
 * picture and a text dump. The last test reads one of those dumps back.
 */
package com.welrinix.student

import android.content.Context
import android.content.Intent
import android.view.View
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
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start path as the manifest joins it: StuApplication, the launcher with its privacy dialog,
 * password login against the API stand-in in stubs/server, and home with its four tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPathTest {

    /**
     * Read each time, because Robolectric gives each test its own application.
     */
    private val app: Context get() = AppHarness.app

    @Before
    fun pointTheAppAtTheServer() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @Test
    fun firstLaunchAsksForPrivacyAndDecliningOpensLogin() {
        assertTrue(app is StuApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SplashGuideDialog && dialog.isShowing)
        AppHarness.record("1-splash-privacy-dialog", dialog.window!!.decorView)

        dialog.findViewById<View>(R.id.cancel)!!.performClick()

        // -1 is only the default when the key is unset, so 0 proves that declining was stored.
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
        // After agreeing, the splash loads its ad before starting login, so the start is waited
        // for rather than read at once.
        AppHarness.waitFor { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun loginRefusesABadEntryWithTheProgramsMessage() {
        // The phone number is too short, so the screen refuses it locally with the phone error and
        // sends nothing.
        val login = AppHarness.login("1380000", "study123")
        assertEquals(app.getString(R.string.phone_error), AppHarness.latestToastText())
        AppHarness.record("2-login-refused", login.window.decorView)
        AppHarness.login("13800000001", "ab")
        assertEquals(app.getString(R.string.password_error), AppHarness.latestToastText())
        // Neither local refusal started a screen.
        assertNull(shadowOf(login).nextStartedActivity)
        // A well-formed entry the server refuses shows the server's message with its code and opens nothing.
        val refused = AppHarness.login("13800000001", "wrong-password")
        // The previous toast was the password error, so any change means the server's answer
        // arrived.
        AppHarness.waitFor { AppHarness.latestToastText() != app.getString(R.string.password_error) }
        assertEquals("Wrong phone number or password(1001)", AppHarness.latestToastText())
        assertNull(shadowOf(refused).nextStartedActivity)
        // A refused login leaves the stored token empty.
        assertEquals("", AuthStore.getToken())
    }

    @Test
    fun goodLoginStoresTheTokenAndOpensHomeWithFourTabs() {
        val login = AppHarness.login("13800000001", "study123")
        var next: Intent? = null
        AppHarness.waitFor { next = shadowOf(login).nextStartedActivity; next != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        assertTrue(AuthStore.getToken().isNotEmpty())

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val pager = home.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp)
        // The pager holds four pages, one for each tab.
        assertEquals(4, pager!!.adapter!!.itemCount)
        // The loop visits tab 0 last, so the dump checked below is the final one written.
        for ((tab, page) in listOf(R.id.tab_ai to 1, R.id.tab_lib to 2, R.id.tab_profile to 3, R.id.tab_home to 0)) {
            home.findViewById<View>(tab)!!.performClick()
            // ViewPager2's FragmentStateAdapter tags each page's fragment "f" followed by its item
            // id, here the position.
            AppHarness.waitFor { home.supportFragmentManager.findFragmentByTag("f$page")?.isResumed == true }
            AppHarness.record("4-home-tab-$page", home.window.decorView)
        }
        // Each page shows its server answer: the study page the school, the AI page its courses,
        // the library its books, the profile the account's name.
        val shown = File("target/start-screens/4-home-tab-0.txt").readText()
        for (text in listOf("Riverside Middle School", "Tenses made simple", "Journey to the Moon", "Lily Green")) {
            assertTrue(text, shown.contains(text))
        }
    }
}
