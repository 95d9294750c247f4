package com.welrinix.student

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.profile.ProfileFragment
import app.util.AppInitializer
import app.util.SharedPrefs
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.widget.dialog.MessageDialog
import com.welrinix.student.widget.dialog.TextMessageDialog
import com.welrinix.student.ui.user.login.LoginActivity
import com.welrinix.vanthinkstudent.StuApplication
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

/**
 * What the job tests share: the API stand-in of stubs/server on this machine (one a JVM, since the app reads
 * its base URL once), its data fresh for each test, the user's way in (login through LoginActivity, home,
 * a route from there) and what a user reads and taps on a screen.
 */
object AppHarness {

    private val dataDir: Path by lazy {
        Files.createTempDirectory("api").also { dir ->
            val files = Paths.get("stubs/server/files").toAbsolutePath()
            if (Files.isDirectory(files)) Files.createSymbolicLink(dir.resolve("files"), files)
        }
    }

    val server: ApiServer by lazy { ApiServer.start(0, freshData()) }

    private fun freshData(): Path = dataDir.resolve("data.json").also {
        Files.copy(Paths.get("stubs/server/data.json"), it, StandardCopyOption.REPLACE_EXISTING)
    }

    val app: Context get() = RuntimeEnvironment.getApplication()

    /** The server's data as it last saved it (after each change it keeps). */
    fun serverData(): com.google.gson.JsonObject =
        com.google.gson.JsonParser.parseString(Files.readString(dataDir.resolve("data.json"))).asJsonObject

    /** Call in @Before: the server's data as stubs/server/data.json has it, and the app pointed at the server. */
    fun reset() {
        io.reactivex.schedulers.Schedulers.start()
        freshData()
        server.reload()
        SharedPrefs.getConfigPrefs().edit().putString("base_url", "http://127.0.0.1:${server.port()}/").commit()
        // Static state that outlives a test: the account kept in memory, and ButterKnife's click
        // debounce, re-enabled by a main-looper runnable that the end of a test drops.
        AuthStore.clearOauthAccount()
        shadowOf(Looper.getMainLooper()).idle()
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        // lib.media's one audio player, whose events go to the main looper of the test that first played.
        com.welrinix.lib.media.audio.AudioManager::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, null)
        // The oral players' and word reading's streaks of good readings (the third shows a card over the page), which a
        // new process starts at 0.
        com.welrinix.lib.game.ui.homework.OralPlayActivity.roundCount = 0
        com.welrinix.lib.game.ui.homework.WrPlayActivity.comboCount = 0
        // The orientation a rotating player leaves for the next full-screen video, and an explanation's flags (answer
        // right, explanation heard to its end) that its full-screen page's back reads.
        com.welrinix.lib.game.ui.homework.HomeworkPlayActivity.pendingValue = ""
        com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity.lastParam = ""
        com.welrinix.lib.game.bean.ParseBean.isEnd = false
        com.welrinix.lib.game.bean.ParseBean.isRight = false
        com.welrinix.lib.game.bean.ParseBean.isAudioPlayEnd = false
        // androidx FileProvider's path strategies, kept by authority with the folders of the test that first used it.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Call in @After: stops RxJava's timers and workers and takes the test's windows down. The screens of a test are never
     * closed, so their timers (the banners' 5 s turn) or a late answer from another thread would go on into the next test
     * and lay out its stale windows while Robolectric sets the next one up.
     */
    fun end() {
        io.reactivex.schedulers.Schedulers.shutdown()
        android.view.WindowManagerGlobal.getInstance().closeAll(null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds; network answers arrive on other threads. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            val timers = rxTimers
            if (timers == null) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            else repeat(2) {
                timers.advanceTimeBy(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            }
            Thread.sleep(20)
        }
    }

    private var rxTimers: io.reactivex.schedulers.TestScheduler? = null

    /**
     * RxJava's timers (its computation scheduler) on the clock that [waitFor] moves, as the media players' clock is:
     * for a screen that reads the player's position on a timer (on a device both clocks are real). Undo with [realRxTimers].
     */
    fun testClockRxTimers() {
        val timers = io.reactivex.schedulers.TestScheduler()
        rxTimers = timers
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler { timers }
    }

    fun realRxTimers() {
        rxTimers = null
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    /** Lets answers still on their way from the server reach the screen. */
    fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(100)
    }

    /** The latest toast's text: the toast stand-in shows it in a TextView of its own, Toast.makeText keeps it in the shadow. */
    fun latestToastText(): String? =
        (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /** Waits for a toast with this text (answers arrive on other threads). */
    fun waitForToast(text: String) = waitFor { latestToastText() == text }

    /** Fills in and sends the password login as a user does. */
    fun login(phone: String, password: String, agree: Boolean = true): LoginActivity {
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

    /** What agreeing in the splash's privacy dialog does: the choice is kept and the app's clients are set up. */
    fun agreePrivacy() {
        SharedPrefs.getInfoPrefs().edit().putInt("show_privacy_policy_status", 1).commit()
        AppInitializer.init(StuApplication.getInstance())
    }

    /** A new user's way in: privacy agreed, login with an account of data.json, and the home screen it opens. */
    fun loginToHome(phone: String = "13800000001", password: String = "study123"): HomeActivity {
        agreePrivacy()
        return next(login(phone, password))
    }

    /** Starts the activity that [from] started last, as Android would, and returns it set up. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        var intent: Intent? = null
        waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
        return start(intent!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps the positive button of the dialog shown last. */
    fun confirmDialog() = (latestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()

    /** The dialog shown last, passing over home's notices, which show whenever home's request for them returns. */
    fun latestDialog(): android.app.Dialog = ShadowDialog.getShownDialogs().last { !((it is MessageDialog || it is TextMessageDialog) && activityOf(it.context) is HomeActivity) }

    private fun activityOf(c: Context): Context = if (c is android.content.ContextWrapper && c !is Activity) activityOf(c.baseContext) else c

    /** Shows home's profile tab and returns its view. */
    fun profileTab(home: HomeActivity): View {
        home.findViewById<View>(R.id.tab_profile)!!.performClick()
        settle()
        return home.supportFragmentManager.fragments.first { it is ProfileFragment }.requireView()
    }

    /** Opens the profile tab of home and taps one of its rows; returns the screen the row starts. */
    fun profileRow(home: HomeActivity, id: Int): Activity {
        profileTab(home).findViewById<View>(id)!!.performClick()
        return next(home)
    }

    /** Opens a route the way the study page's icons do, and returns the screen it starts. */
    fun <T : Activity> openRoute(from: Activity, route: String): T {
        RouteNavigator.openRoute(from, route)
        return next(from)
    }

    fun assertStarted(from: Activity, type: Class<*>): Intent {
        var intent: Intent? = null
        waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertNotNull(intent)
        assertEquals(type.name, intent!!.component!!.className)
        return intent!!
    }

    /** The page of a web screen (WebActivity, NewWebActivity), once the screen made it. */
    fun webPage(screen: Activity): com.welrinix.vanthinkstudent.js.JsWebView {
        var page: com.welrinix.vanthinkstudent.js.JsWebView? = null
        waitFor { page = find(screen.window.decorView, com.welrinix.vanthinkstudent.js.JsWebView::class.java); page != null }
        return page!!
    }

    /** The first view of [type] under [root]: a control that has no id of its own. */
    fun <T : View> find(root: View, type: Class<T>): T? =
        if (type.isInstance(root)) type.cast(root)
        else if (root is ViewGroup) (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) } else null

    /** The visible texts of a screen, top to bottom. */
    fun texts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts
    }

    fun texts(screen: Activity): List<String> = texts(screen.window.decorView)

    /** The visible texts in one string, "|" between them, to look for a part of one. */
    fun joinedTexts(root: View): String = texts(root).joinToString("|")

    /** The first visible view under [root] that shows [text]. */
    fun findText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps [v] as a user does and lets what it starts settle. */
    fun click(v: View) {
        v.performClick()
        settle()
    }

    /** The rows of [list] once it shows [count] of them at least. */
    fun rows(list: RecyclerView, count: Int = 1): List<View> {
        waitFor { list.childCount >= count }
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** Writes what a screen shows to target/start-screens: a picture and its texts. */
    fun record(name: String, root: View) {
        settle()
        recordShown(name, root)
    }

    /** Runs what the main looper has due now: what a tap does on the screen itself (no answer of the server is waited for). */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps [v] as a user does and runs what the tap does on the screen; wait apart for what comes from the server. */
    fun tap(v: View) {
        v.performClick()
        idle()
    }

    /**
     * A finger's tap on [v] through its window: it must show, have a size and lie inside the window, and the tap
     * reaches whatever stands on top at its middle (a covered or empty place does nothing); runs what the tap does.
     */
    fun fingerTap(v: View) {
        val root = v.rootView
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.toString())
        // Its middle where the window shows it, through a rotated or moved parent too.
        val at = intArrayOf(v.width / 2, v.height / 2).also(v::transformFromViewToWindowSpace)
        assertTrue("$name shows", v.isShown && v.width > 0 && v.height > 0)
        val x = at[0].toFloat()
        val y = at[1].toFloat()
        assertTrue("$name inside the window", x < root.width && y < root.height && x >= 0 && y >= 0)
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }

    /** [record] of a screen that already shows what the test waited for: the picture as it stands, with no settling first. */
    fun recordShown(name: String, root: View) {
        idle()
        val dir = File("target/start-screens").apply { mkdirs() }
        File(dir, "$name.txt").writeText(texts(root).joinToString("\n") + "\n")
        if (root.width > 0 && root.height > 0) {
            val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File(dir, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
