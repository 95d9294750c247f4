/*
 * Robolectric tests that drive the home part of the student app against the harness's server. Each
 * one logs an account in, then clicks views, feeds activity results or touch events, and checks
 * the intents it started, the dialogs and toasts it showed, and the data the server kept. Small
 * helpers are shared by the tests. studyList waits for the study fragment's list, and row lays a
 * list out on a tall screen. chat opens thread 301, while keptRemarks and shares read what the
 * server stored. Started intents are read with nextStartedActivity, which removes each intent from
 * the shadow's queue. Each test therefore reads them in the order they were started, and clears
 * intents it does not care about so that later checks see only what follows.
 */
package com.welrinix.student.ui.home

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.widget.binding.BindingViewHolder
import com.welrinix.lib.media.video.play.ExoPlayerActivity
import com.welrinix.student.ui.chat.ChatActivity
import com.welrinix.student.ui.chat.ChatShowImageActivity
import com.welrinix.student.ui.chat.widget.ChatMessageAdapter
import com.welrinix.vanthinkstudent.databinding.ItemChatImgShowBinding
import com.welrinix.vanthinkstudent.databinding.ItemChatVideoReceiveBinding
import com.welrinix.vanthinkstudent.databinding.ItemChatVoiceSendBinding
import com.welrinix.vanthinkstudent.databinding.ItemChatImgSendBinding
import com.welrinix.vanthinkstudent.databinding.ChatVoiceItemBinding
import com.welrinix.student.ui.chat.widget.ChatRecordView
import com.welrinix.lib.media.audio.AudioManager
import com.welrinix.lib.media.pick.ui.MediaPickerActivity
import com.welrinix.student.ui.fragment.FingerActivity
import com.welrinix.student.ui.homework.list.HomeworkListActivity
import com.welrinix.student.ui.listening.DailyListeningActivity
import com.welrinix.student.ui.wordbook.WordbookHomeActivity
import com.welrinix.vanthinkstudent.bean.home.RouteBean
import com.welrinix.vanthinkstudent.bean.info.InfoBean
import com.welrinix.vanthinkstudent.js.JsWebView
import com.welrinix.vanthinkstudent.js.model.ShareJsInterface
import com.welrinix.vanthinkstudent.library.activity.WebActivity
import com.welrinix.vanthinkstudent.ui.home.CaptureActivity
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator
import com.welrinix.vanthinkstudent.ui.library.myread.MyReadActivity
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoActivity
import com.welrinix.vanthinkstudent.ui.share.ShareActivity
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The home part's jobs from the program's start: study page, scan, notices, chat, guides, web bridge, share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {

    /**
     * Runs before every test so each one begins from the harness's state rather than what the
     * previous test left behind; end runs after it.
     */
    @Before
    fun pointTheAppAtTheServer() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    /**
     * Finds the list inside the fragment tagged "f0", re-reading it on each poll because the
     * fragment or its view may not exist yet on the first polls, and waits until its adapter holds
     * at least one row.
     */
    private fun studyList(home: HomeActivity): RecyclerView {
        // Assigned inside the polled lambda. The later !! relies on waitFor returning only once
        // the condition held, and that condition needs a non-null list with items.
        var rv: RecyclerView? = null
        AppHarness.waitFor {
            // A missing fragment, view or list gives null here, and the item count then falls back
            // to 0, so polling goes on instead of failing.
            rv = home.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.rv)
            (rv?.adapter?.itemCount ?: 0) > 0
        }
        return rv!!
    }

    /**
     * A list in a test has no real window to lay it out. Each poll therefore measures it and lays
     * it out on a 1080 by 4000 screen until the holder for the position is bound. A row placed
     * beyond 4000 pixels never gets a holder, and the wait does not end.
     */
    private fun RecyclerView.row(position: Int): View {
        // Measure and layout are repeated on every poll because the adapter may still be filling,
        // and rows added since the last pass only get holders after a new layout.
        AppHarness.waitFor { measure(0, 0); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of all the list's rows, laid out on a tall screen. */
    private fun RecyclerView.texts(): List<String> {
        // Laying out up to the last row first makes every row's holder exist, so the texts read
        // next cover the whole list, provided it fits in 4000 pixels.
        row(adapter!!.itemCount - 1)
        return AppHarness.texts(this)
    }

    @Test
    fun studyPageShowsTheServerDataAndItsCardsOpenTheirRoutes() {
        val home = AppHarness.loginToHome()
        val rv = studyList(home)
        // The MultiTypeAdapter's backing list: one banner, seven icons, one sub banner, one course
        // row and one book row make 1 + 7 + 1 + 1 + 1 = 11 entries.
        val items = (rv.adapter as MultiTypeAdapter).items
        // banner, seven icons, sub banner, recommended courses, my books
        assertEquals(11, items.size)
        AppHarness.record("home-study", home.window.decorView)
        assertTrue(AppHarness.texts(home).contains("Riverside Middle School"))
        for (text in listOf("Homework", "Tests", "Word book", "Mistakes", "Courses for you", "My books")) {
            // The label is passed as the assertion message so a failure names the missing text;
            // rv.texts() lays the whole list out again on each call.
            assertTrue(text, rv.texts().contains(text))
        }
        // The homework icon counts Lily's unfinished homework (all but 500); the others have no reminder.
        assertEquals("9", rv.row(1).findViewById<android.widget.TextView>(R.id.reminder_text)!!.text.toString())
        // Row 2 is the icon after homework. Its reminder view exists but is hidden, so only the
        // homework icon carries a count.
        assertEquals(View.GONE, rv.row(2).findViewById<View>(R.id.reminder_text)!!.visibility)

        // Positions follow the item order: 0 banner, 1 to 7 icons, 8 sub banner, 9 courses, 10 my
        // books. So row 1 is homework, and row 10's more button opens the bookcase.
        rv.row(1).performClick()
        // assertStarted returns the intent home started, which later tests read extras from.
        AppHarness.assertStarted(home, HomeworkListActivity::class.java)
        rv.row(10).findViewById<View>(R.id.more)!!.performClick()
        AppHarness.assertStarted(home, MyReadActivity::class.java)
    }

    @Test
    fun theStudyPagesLastIconsOpenDailyListeningATopicAndTheClockIn() {
        val home = AppHarness.loginToHome()
        val rv = studyList(home)
        // Positions 5 to 7 are the last three of the seven icons. single() also requires each of
        // those rows to hold exactly one text.
        assertEquals(listOf("Daily listening", "Grammar", "Clock-in"), (5..7).map { AppHarness.texts(rv.row(it)).single() })
        rv.row(5).performClick()
        AppHarness.assertStarted(home, DailyListeningActivity::class.java)
        rv.row(6).performClick()
        // The topic icon passes its topic as an int extra. The default of 0 makes a missing extra
        // fail the check instead of matching.
        assertEquals(3, AppHarness.assertStarted(home, com.welrinix.vanthinkstudent.ui.special.SpecialListActivity::class.java).getIntExtra("topicId", 0))
        rv.row(7).performClick()
        AppHarness.assertStarted(home, com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieActivity::class.java)
    }

    @Test
    fun eachRouteOpensItsScreen() {
        val home = AppHarness.loginToHome()
        val table = mapOf(
            "home/profile" to HomeActivity::class, "homework_merge" to HomeworkListActivity::class,
            "exam" to com.welrinix.student.ui.testpaper.TestPaperActivity::class, "library" to HomeActivity::class,
            "clock?id=1&type=clock" to com.welrinix.student.ui.card.detail.PuzzleGetRewardFragActivity::class,
            "word" to WordbookHomeActivity::class, "listening" to DailyListeningActivity::class,
            "topic?topic_id=9101&name=Animals" to com.welrinix.vanthinkstudent.ui.special.SpecialListActivity::class,
            "personal_center/class" to com.welrinix.student.ui.jaldera.home.ClassActivity::class,
            "personal_center/bookcase" to MyReadActivity::class,
            "personal_center/puzzle" to com.welrinix.student.ui.card.list.PuzzleListActivity::class,
            "parent/avatar?route_url=https%3A%2F%2Fexample.org%2Favatar" to WebActivity::class,
            "personal_center/wrong_topic" to com.welrinix.student.ui.homework.wrongtopic.WrongTopicHomeActivity::class,
            "personal_center/learning_report" to WebActivity::class, "personal_center/notice" to NoticeInfoActivity::class,
            "search/class" to com.welrinix.student.ui.jaldera.apply.SearchClassActivity::class,
            "activity?jaldera_id=11" to com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieActivity::class,
            "personal_center/connect_us" to WebActivity::class,
            "class/star?jaldera_id=11" to com.welrinix.student.ui.jaldera.rank.ClassRankActivity::class,
            "wordbook/ranking" to com.welrinix.student.ui.wordbook.WordbookRankActivity::class,
            "wordbook/my_word" to com.welrinix.student.ui.wordbook.WordbookMyWordActivity::class,
            "wordbook/word_progress" to com.welrinix.student.ui.wordbook.WordbookProgressActivity::class,
            "wordbook/word_test" to com.welrinix.student.ui.wordbook.WordbookTestActivity::class,
            "task/home/detail?task_id=9001&jaldera_id=11" to com.welrinix.student.ui.homework.info.HomeworkInfoActivity::class,
            "task/home/detail?task_id=9001" to com.welrinix.student.ui.homework.info.HomeworkInfoActivity::class,
            "task/paper/prepare?task_id=9501" to com.welrinix.student.ui.testpaper.PaperPrepareActivity::class,
            "task/paper/rank?task_id=9501&jaldera_id=11" to com.welrinix.student.ui.testpaper.TestPaperRankActivity::class,
            "comment?id=301" to ChatActivity::class, "chat?chat_id=301" to ChatActivity::class,
            "task/paper/play?task_id=9501" to com.welrinix.lib.game.ui.paper.PaperItemActivity::class,
            "vip/alert" to com.welrinix.student.ui.update.VipHintActivity::class,
            "lesson" to com.welrinix.vanthinkstudent.ui.library.ai.AiListActivity::class,
            "aicourse/mycourse?course_id=c1" to com.welrinix.student.ui.ai2.Ai2MyListActivity::class,
            "aicourse/termdetail?id=t1" to com.welrinix.student.ui.ai2.Ai2DetailActivity::class,
            "library/book_bill?id=b1&label_id=31" to com.welrinix.student.ui.library.BookBillActivity::class,
            "https://h5.studyhub.example/page" to com.welrinix.student.ui.web.NewWebActivity::class,
            "https://example.org/page" to WebActivity::class,
            // A host that only holds the dev branch's name in it is outside: the plain web screen.
            "https://dev-h5_frontend-branch.other.example/page" to WebActivity::class,
        )
        // Each route is opened on the same home. nextStartedActivity takes that route's intent off
        // the queue, so the next route is checked against its own intent.
        for ((route, screen) in table) {
            RouteNavigator.openRoute(home, if (route.startsWith("http")) route else "zxzj://student/$route")
            // The route is the assertion message. A route that starts nothing gives a null class
            // name and fails here, while a second intent left queued would be read by the next
            // route's check.
            assertEquals(route, screen.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        }
        // run on the shadow opens the route and reads the intent it started in one step; the id in
        // the chat/detail route is passed on as the chat_id string extra.
        val chat = shadowOf(home).run { RouteNavigator.openRoute(home, "zxzj://student/chat/detail?id=301"); nextStartedActivity }
        assertEquals("301", chat.getStringExtra("chat_id"))
        // A topic's name comes URL-encoded in its route, and shows decoded.
        val topic: com.welrinix.vanthinkstudent.ui.special.SpecialListActivity = AppHarness.openRoute(home, "zxzj://student/topic?topic_id=3&name=Grammar%20%26%20Words")
        // The whole text list is the failure message. %20 and %26 decode to a space and an
        // ampersand, giving "Grammar & Words".
        assertTrue(AppHarness.texts(topic).toString(), AppHarness.texts(topic).contains("Grammar & Words"))
        // A route the app doesn't know, and one that is only a coin count, open nothing.
        RouteNavigator.openRoute(home, "zxzj://student/class/coin")
        // Both routes are checked together. An empty queue afterwards means neither of them
        // started a screen.
        RouteNavigator.openRoute(home, "zxzj://student/nothing/here")
        // null from nextStartedActivity means the queue is empty, so neither route started a
        // screen.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    /**
     * Hands home the result for request as if the scanning screen had returned RESULT_OK with the
     * scanned text in SCAN_RESULT. Home's result handling then acts on that text.
     */
    private fun scan(home: Activity, request: Intent, text: String) =
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))

    /** Waits until [from] opens a [type] screen, passing over the permission requests it makes on resuming. */
    private fun assertOpens(from: Activity, type: Class<*>) = AppHarness.waitFor {
        // Takes intents off the queue until a null. any stops at the first intent of the wanted
        // type, so intents before it, such as permission requests, are dropped. If none match, the
        // poll runs again on later starts.
        generateSequence { shadowOf(from).nextStartedActivity }.any { it.component?.className == type.name }
    }

    @Test
    fun aScannedCodeOpensItsRouteAndAnUnknownOrExpiredOneIsRefused() {
        // Only scanning is checked here, so the helper that returns a controller is not needed.
        val home = AppHarness.loginToHome()
        studyList(home)
        val qr = home.findViewById<android.widget.ImageView>(R.id.qr_button)!!
        // A null drawable would mean the button is laid out with no icon.
        assertTrue(qr.drawable != null) // the scan button shows
        qr.performClick() // the first time explains scanning
        // The explaining screen is started through the application, so its intent is read from the
        // application's shadow rather than home's.
        val explained = shadowOf(home.application).nextStartedActivity
        assertEquals(QrInfoActivity::class.java.name, explained.component!!.className)
        qr.performClick()
        // The second click starts the scanner for a result; its intent is kept so results can be
        // delivered against it below.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        // A start for result also appears in the plain started queue. Taking it off here keeps the
        // later null check from seeing it.
        assertEquals(request, shadowOf(home).nextStartedActivity)
        // Starting the scanner from the same intent checks that it stays open and shows its back
        // label.
        val capture = AppHarness.start<CaptureActivity>(request) // the scanning screen opens
        // getGlobalVisibleRect returns false for a view that is hidden or outside the window.
        assertTrue(!capture.isFinishing && capture.findViewById<View>(R.id.back_tv)!!.getGlobalVisibleRect(android.graphics.Rect()))
        // Its camera note confirmed, the hints under the camera start turning 1.5 s on.
        AppHarness.confirmDialog()
        // Advances the main looper's clock by 1.5 s so the hint change, which is posted with that
        // delay after the note is confirmed, runs now.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        assertEquals("绑定正版码，解锁配套资源", capture.findViewById<android.widget.TextView>(R.id.text)!!.text.toString())

        scan(home, request, "zxzj://student/qr?action=route&code=RMS-WORDS")
        // The server accepted the code and routed it to the word book; assertOpens also drops the
        // permission requests home makes on resuming.
        assertOpens(home, WordbookHomeActivity::class.java)
        scan(home, request, "zxzj://student/qr?action=route&code=RMS-EXAM-2023")
        // An expired code is refused with the server's message and its code 3002 in brackets.
        AppHarness.waitForToast("This code has expired(3002)")
        scan(home, request, "zxzj://student/qr?action=route&code=NOPE")
        // An unknown code is refused with the server's message and its code 3001 in brackets.
        AppHarness.waitForToast("This code is not one of ours(3001)")
        // A code that is no link, such as a Wi-Fi login, is refused as well.
        scan(home, request, "WIFI:S:Home;T:WPA;P:secret;;")
        // This refusal's text is fixed in the app, not taken from a server message.
        AppHarness.waitForToast("未识别到有效信息")
        // The word book intent was taken off the queue by assertOpens, so null here means the
        // refused codes started nothing.
        assertNull(shadowOf(home).nextStartedActivity)
        // The explaining screen scans as well; a code scanned after a refused one is answered once.
        val explain = AppHarness.start<QrInfoActivity>(explained)
        // leftImage on the explaining screen starts its own scan for a result, which the two scans
        // below answer.
        explain.binding.leftImage.performClick()
        val again = shadowOf(explain).nextStartedActivityForResult.intent
        scan(explain, again, "zxzj://student/qr?action=route&code=RMS-EXAM-2023")
        AppHarness.waitForToast("This code has expired(3002)")
        // The toast count before the second scan. Exactly one more afterwards shows that the
        // earlier refusal is not shown a second time.
        val toasts = ShadowToast.shownToastCount()
        scan(explain, again, "zxzj://student/qr?action=route&code=NOPE")
        AppHarness.waitForToast("This code is not one of ours(3001)")
        // Exactly one toast was added for the second scan, so the earlier refusal is not shown
        // again.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    /** Lily's home as a controller (so it can be left and come back to), from her login. */
    private fun homeScreen(): org.robolectric.android.controller.ActivityController<HomeActivity> {
        // Accepts the privacy prompt first, then logs Lily in with her phone number and password.
        AppHarness.agreePrivacy()
        val login = AppHarness.login("13800000001", "study123")
        // setup() runs create, start and resume on HomeActivity, built from the intent login
        // started. The returned controller lets tests pause and resume home as leaving and
        // returning would.
        return Robolectric.buildActivity(HomeActivity::class.java, AppHarness.assertStarted(login, HomeActivity::class.java)).setup()
    }

    @Test
    fun aBooksCodeOffersItsLabelsOverHomeOnce() {
        // The controller is needed because the offer shows only when home resumes.
        val screen = homeScreen()
        val home = screen.get()
        studyList(home)
        val qr = home.findViewById<View>(R.id.qr_button)!!
        // This first tap opens the explaining screen, whose intent is left unread.
        qr.performClick() // the first time explains scanning
        qr.performClick()
        val request = shadowOf(home).nextStartedActivityForResult.intent
        // The code comes as an https link carrying action=route and the code, so links from
        // outside the app's own scheme are routed too.
        scan(home, request, "https://books.example/unlock?action=route&code=BIND-1001")
        // The unlocked book's screen opens; assertOpens drops any permission requests started
        // before it.
        assertOpens(home, com.welrinix.student.ui.library.BookBillActivity::class.java)
        // Back on home, the unlocked book's labels are offered; its link opens the library.
        screen.pause().resume()
        // Both the dialog showing and its list holding two label rows are awaited, as the labels
        // arrive after the dialog is shown.
        AppHarness.waitFor { home.binding.libraryDialog.visibility == View.VISIBLE && home.binding.rv.childCount == 2 }
        assertEquals(listOf("Starter", "Animals"), AppHarness.texts(home.binding.rv))
        AppHarness.record("home-bound-book", home.window.decorView)
        // The link hides the offer and reopens HomeActivity with "2" as a string position extra,
        // the library's place among the tabs.
        home.binding.statusText.performClick()
        assertEquals(View.GONE, home.binding.libraryDialog.visibility)
        assertEquals("2", AppHarness.assertStarted(home, HomeActivity::class.java).getStringExtra("position"))
        // once: the next return shows it no more
        screen.pause().resume()
        AppHarness.settle()
        assertEquals(View.GONE, home.binding.libraryDialog.visibility)
    }

    @Test
    fun anImageNoticePlaysItsSoundAndItsCloseButtonPutsItAway() {
        // The notices are shown over home when it starts.
        val screen = homeScreen()
        // The text notice comes first; confirmed, it is read, and on the next return the picture notice shows.
        AppHarness.waitFor { ShadowDialog.getLatestDialog() is com.welrinix.student.widget.dialog.TextMessageDialog }
        // Confirming the text notice marks it read on the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.only_confirm)!!.performClick()
        // Reads the ids the server recorded as seen for account 1001. A missing array gives an
        // empty list, so the polls below compare lists either way.
        fun seen() = AppHarness.serverData().getAsJsonObject("seen_notices").getAsJsonArray("1001")?.map { it.asInt } ?: emptyList()
        AppHarness.waitFor { seen() == listOf(7001) }
        // The next return to home brings up the next unseen notice, the picture one.
        screen.pause().resume()
        AppHarness.waitFor { ShadowDialog.getLatestDialog() is com.welrinix.student.widget.dialog.MessageDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // The notice's sound starts as soon as it is shown, before any tap.
        assertTrue(com.welrinix.lib.media.audio.AudioManager.getInstance().currentUrl!!.endsWith("/files/word_audio.mp3"))
        AppHarness.record("home-image-notice", dialog.window!!.decorView)
        // The dialog's content view holds the picture's group as its first child. Within that
        // group, child 1 is the close button.
        val picture = dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val close = picture.getChildAt(1)
        // the close button sits at the picture's top right, with its image
        assertTrue(close.width > 0 && close.top == 0 && close.right == picture.width && (close as android.widget.ImageView).drawable != null)
        // Closing stops the sound, so the player's current address is cleared.
        close.performClick()
        assertTrue(!dialog.isShowing)
        assertNull(com.welrinix.lib.media.audio.AudioManager.getInstance().currentUrl)
        AppHarness.waitFor { seen() == listOf(7001, 7002) }
        // Closing a notice does not follow the route it may carry.
        assertNull(shadowOf(screen.get()).nextStartedActivity) // closed, its route is not followed
    }

    @Test
    fun theLibraryAndAiTabsGuideANewAccountOnItsFirstVisit() {
        AppHarness.agreePrivacy()
        // Account 13800000004 logs in without a nickname, so login leads to the register-details
        // screen before home.
        val add = AppHarness.next<com.welrinix.student.ui.user.addregister.AddRegisterActivity>(AppHarness.login("13800000004", "hello123"))
        add.binding.nickName.setText("Sam Lee")
        add.binding.confirmButton.performClick()
        // Confirming the nickname opens home for the new account.
        val home = AppHarness.next<HomeActivity>(add)
        // The library tab shows its guide when first shown, the AI tab its own.
        home.findViewById<View>(R.id.tab_lib)!!.performClick()
        // The library tab's first showing starts FingerActivity; its imgList extra names the guide
        // pictures.
        val library = AppHarness.next<FingerActivity>(home)
        assertTrue(library.intent.getStringExtra("imgList")!!.contains("guide_library_1.png"))
        home.findViewById<View>(R.id.tab_ai)!!.performClick()
        val ai = AppHarness.next<FingerActivity>(home)
        assertTrue(ai.intent.getStringExtra("imgList")!!.contains("guide_ai_course_1.png"))
        AppHarness.record("home-ai-guide", ai.window.decorView)
        // One tap on this guide's picture finishes it, while the listening guide below needs two
        // taps.
        ai.findViewById<View>(R.id.help_img)!!.performClick()
        assertTrue(ai.isFinishing)
    }

    @Test
    fun noticesAreReadAndDeletedForTheAccount() {
        AppHarness.agreePrivacy()
        val login = AppHarness.login("13800000001", "study123")
        // Built as a controller so home can be paused while the notices screen covers it, then
        // resumed to refresh the profile.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, AppHarness.assertStarted(login, HomeActivity::class.java)).setup()
        val home = homeScreen.get()
        // The profile's notices row is marked while a notice is unread; it opens the notices.
        val profile = AppHarness.profileTab(home)
        // The row is looked up again on each call, waiting until its label shows, as the profile
        // is refilled after returning.
        fun noticesRow(): ViewGroup {
            AppHarness.waitFor { AppHarness.findText(profile, "Notices") != null }
            return AppHarness.findText(profile, "Notices")!!.parent as ViewGroup
        }
        // Child 2 of the row is the unread mark. Besides being visible, it must have a background
        // and a size above zero to show on screen.
        assertEquals(View.VISIBLE, noticesRow().getChildAt(2).visibility)
        noticesRow().getChildAt(2).let { assertTrue(it.background != null && it.width > 0 && it.height > 0) }
        noticesRow().performClick()
        // Pausing home stands for the notices screen covering it; resuming it later makes the
        // profile reload the unread state.
        homeScreen.pause()
        val screen = AppHarness.next<NoticeInfoActivity>(home)
        val rv = screen.findViewById<RecyclerView>(R.id.rv)!!
        // Only InfoBean items are notices; other item types the adapter holds are left out of the
        // counts.
        fun notices() = (rv.adapter as MultiTypeAdapter).items.filterIsInstance<InfoBean>()
        AppHarness.waitFor { notices().size == 2 }
        assertEquals(listOf(false, false), notices().map { it.hasRead })

        // A tap on the first notice marks it read on the server and in the list.
        rv.row(0).performClick()
        AppHarness.waitFor { notices()[0].hasRead }
        // A long press on the second notice asks to delete it, and confirming the dialog deletes
        // it. The one left is the first, which is already read.
        rv.row(1).performLongClick()
        AppHarness.confirmDialog()
        AppHarness.waitFor { notices().size == 1 }
        // Back on the profile, nothing is unread: the mark is gone.
        homeScreen.resume()
        // With no unread notice left, the mark is hidden after the profile reloads.
        AppHarness.waitFor { noticesRow().getChildAt(2).visibility == View.GONE }

        // Opened again, the list is as the account left it, and nothing is left to pop up.
        val again = AppHarness.openRoute<NoticeInfoActivity>(home, "zxzj://student/personal_center/notice")
        val rv2 = again.findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.waitFor { (rv2.adapter as MultiTypeAdapter).items.filterIsInstance<InfoBean>().size == 1 }
        // The notice that remains is the one read above, and it stays read after reopening.
        assertTrue((rv2.adapter as MultiTypeAdapter).items.filterIsInstance<InfoBean>()[0].hasRead)
        // Both notices stay in account 1001's seen list, including the deleted one.
        assertTrue(AppHarness.serverData().getAsJsonObject("seen_notices").getAsJsonArray("1001").size() == 2)
    }

    /** Every view with id back in [screen]'s window: app.base.BaseActivity wires the first one, and a screen has one, its title bar's. */
    private fun backs(screen: Activity): List<View> {
        // Walks the whole view tree from the window's decor view, depth first, collecting every
        // view whose id is back. Callers use single(), so a screen with none or with two fails.
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == R.id.back) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        return found
    }

    /** Taps [back] on [screen] as a finger does: it shows an image in the bar at the top and closes the screen. */
    private fun tapBack(screen: Activity, back: View) {
        // The screen's class name labels the recording and every assertion, so a failure names the
        // screen.
        val name = screen.javaClass.simpleName
        AppHarness.record("back-$name", screen.window.decorView)
        assertTrue(name, back is android.widget.ImageView && back.drawable != null)
        // Requires the button's top to lie in the top eighth of the window; with a 1920-pixel
        // root, for example, that is above y = 240.
        assertTrue(name, IntArray(2).also(back::getLocationInWindow)[1] < back.rootView.height / 8)
        // Taps as a finger would, through the touch path, instead of calling performClick
        // directly.
        AppHarness.fingerTap(back)
        assertTrue(name, screen.isFinishing)
    }

    @Test
    fun theOnScreenBackOfEachKindOfTitleBarClosesItsScreen() {
        // Before login, from the login screen: register and reset password (include_title_bar).
        val login = Robolectric.buildActivity(com.welrinix.student.ui.user.login.LoginActivity::class.java).setup().get()
        for (button in listOf(R.id.register_button, R.id.forgot_pwd_button)) {
            login.findViewById<View>(button)!!.performClick()
            val screen = AppHarness.next<Activity>(login)
            // Each of these screens has exactly one back, and tapping it closes the screen.
            tapBack(screen, backs(screen).single())
            // They go back through a fresh login screen.
            AppHarness.assertStarted(screen, com.welrinix.student.ui.user.login.LoginActivity::class.java)
        }
        // After login: screens with include_title_bar (puzzles, class search, AI courses, a term, my courses, the
        // nickname) and with include_status_title_bar (daily listening, my words, homework, exams).
        val home = AppHarness.loginToHome()
        val routes = listOf("personal_center/puzzle", "search/class", "lesson", "aicourse/termdetail?id=t1", "aicourse/mycourse?course_id=c1",
            "listening", "wordbook/my_word", "homework_merge", "exam")
        for (route in routes) {
            // openRoute returns the screen the route opened, whose back is then found and tapped.
            val screen = AppHarness.openRoute<Activity>(home, "zxzj://student/$route")
            tapBack(screen, backs(screen).single())
        }
        // Opens the screen behind the profile's name row.
        val nickname = AppHarness.profileRow(home, R.id.name)
        tapBack(nickname, backs(nickname).single())
        // The notice list's common_toolbar: its up button.
        val notices = AppHarness.openRoute<NoticeInfoActivity>(home, "zxzj://student/personal_center/notice")
        val toolbar = notices.findViewById<ViewGroup>(R.id.common_toolbar)!!
        // common_toolbar holds its up button as an ImageButton child. single makes sure the
        // toolbar has exactly one.
        tapBack(notices, (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is android.widget.ImageButton })
        // Bars that stood under the content: the word book home's back, a finished exam's rank (its status bar row), the
        // settings' back (under its rows), the anti-theft screen's (under its dialog), the medal wall's common_toolbar
        // (under the wall); the bookcase keeps one back.
        val book = AppHarness.openRoute<WordbookHomeActivity>(home, "zxzj://student/word")
        tapBack(book, backs(book).single())
        val rank = AppHarness.openRoute<com.welrinix.student.ui.testpaper.TestPaperRankActivity>(home, "zxzj://student/task/paper/rank?task_id=102&jaldera_id=21")
        // Waiting for the rank list's adapter makes sure the screen has loaded before its back is
        // found.
        AppHarness.waitFor { rank.binding.rvRank.adapter != null }
        tapBack(rank, backs(rank).single())
        val settings = AppHarness.profileRow(home, R.id.setting)
        // The settings screen must have no common_toolbar, so the only back is the one its code
        // wires.
        assertNull(settings.findViewById(R.id.common_toolbar)) // its code wires the back; the toolbar under the rows is gone
        tapBack(settings, backs(settings).single())
        // The route's check parameter is this JSON, URL-encoded, with anti-theft on and the course
        // not bound.
        val check = android.net.Uri.encode("{\"is_anti_theft\":true,\"is_bind\":false,\"is_multiple\":false,\"name\":\"Classroom commands\"}")
        val antiTheft = AppHarness.openRoute<Activity>(home, "zxzj://student/aicourse/play?check=$check")
        tapBack(antiTheft, backs(antiTheft).single())
        val bookcase = AppHarness.openRoute<Activity>(home, "zxzj://student/personal_center/bookcase")
        // The bookcase's avatar opens the medal wall over the bookcase.
        AppHarness.fingerTap(bookcase.findViewById(R.id.iv_avatar)!!)
        val medals = AppHarness.next<Activity>(bookcase)
        val wallBar = medals.findViewById<ViewGroup>(R.id.common_toolbar)!!
        // The medal wall's back is its toolbar's ImageButton. Closing it returns to the bookcase,
        // whose own back is tested next.
        tapBack(medals, (0 until wallBar.childCount).map(wallBar::getChildAt).single { it is android.widget.ImageButton })
        tapBack(bookcase, backs(bookcase).single())
    }

    @Test
    fun chatShowsTheThreadAndASentRemarkComesBackInIt() {
        val home = AppHarness.loginToHome()
        val chat = AppHarness.openRoute<ChatActivity>(home, "zxzj://student/chat?chat_id=301")
        val rv = chat.findViewById<RecyclerView>(R.id.rv)!!
        // Six rows: the loading row plus the five messages of thread 301.
        AppHarness.waitFor { (rv.adapter?.itemCount ?: 0) == 6 } // the loading row and five messages
        assertTrue(AppHarness.texts(chat).contains("Ms Wang"))
        AppHarness.record("home-chat", chat.window.decorView)
        // "3''" is the voice message's length label, as the thread shows it.
        assertTrue(rv.texts().containsAll(listOf("Thank you, Ms Wang!", "3''")))

        // The teacher's voice message plays on a tap.
        ((rv.findViewHolderForAdapterPosition(5) as ChatMessageAdapter.Holder).binding as ChatVoiceItemBinding).voiceView.performClick()
        // The tap must both start playback and point the player at the chat voice file.
        AppHarness.waitFor { AudioManager.getInstance().isPlaying && AudioManager.getInstance().currentUrl!!.endsWith("/files/chat_voice.mp3") }

        // The video opens the picture viewer on its page, whose play button plays it.
        ((rv.findViewHolderForAdapterPosition(4) as ChatMessageAdapter.Holder).binding as ItemChatVideoReceiveBinding).thumbnail.performClick()
        // The video thumbnail opens the picture viewer.
        val viewer = AppHarness.next<ChatShowImageActivity>(chat)
        // The index extra picks the viewer's starting page; its default of -1 makes a missing
        // extra fail.
        assertEquals(1, viewer.intent.getIntExtra("index", -1))
        // The pager's first child is the RecyclerView holding its pages; its holder for the opened
        // page is read below.
        val pages = viewer.findViewById<ViewGroup>(R.id.vp)!!.getChildAt(0) as RecyclerView
        AppHarness.waitFor { pages.findViewHolderForAdapterPosition(1) != null }
        ((pages.findViewHolderForAdapterPosition(1) as BindingViewHolder<*>).binding as ItemChatImgShowBinding).avatarImage.also { assertTrue(it.drawable != null) }.performClick()
        // The page's play button starts the video screen; the video's address is inside its
        // intent.
        val video = AppHarness.assertStarted(viewer, ExoPlayerActivity::class.java)
        assertTrue(video.toUri(0).contains("chat_video.mp4"))
        val player = AppHarness.start<ExoPlayerActivity>(video).findViewById<PlayerView>(R.id.playerView)!!.player!!
        // The player must reach the ready state and be playing, not just be created.
        AppHarness.waitFor { player.playbackState == Player.STATE_READY && player.isPlaying }

        chat.findViewById<EditText>(R.id.input)!!.setText("I will read chapter two.")
        chat.findViewById<View>(R.id.input_send)!!.performClick()
        // The sent remark appears as a seventh row.
        AppHarness.waitFor { rv.adapter!!.itemCount == 7 }
        // The server now keeps six messages for thread 301, and index 5 is the new one.
        AppHarness.waitFor { keptRemarks().size() == 6 }
        assertEquals("I will read chapter two.", keptRemarks()[5].asJsonObject.getAsJsonObject("text_body").get("text").asString)
        // The kept remark's account is 1001, Lily's account in these tests.
        assertEquals(1001, keptRemarks()[5].asJsonObject.getAsJsonObject("account").get("id").asInt)

        // Reopened through the chat/detail route, the thread loads the kept remark from the
        // server.
        val again = AppHarness.openRoute<ChatActivity>(home, "zxzj://student/chat/detail?id=301")
        val rv2 = again.findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.waitFor { (rv2.adapter?.itemCount ?: 0) == 7 }
        assertTrue(rv2.texts().contains("I will read chapter two."))

        // A conversation the account is not in shows the server's refusal.
        val other = AppHarness.openRoute<ChatActivity>(home, "zxzj://student/chat?chat_id=999")
        // Thread 999 is not one Lily belongs to. The server's message and its code 3201 show in
        // the screen's text.
        AppHarness.waitFor { AppHarness.texts(other).any { it.contains("No such conversation(3201)") } }
    }

    /**
     * Read fresh on every call from the server's chats entry for 301, so polls see new messages.
     */
    private fun keptRemarks() = AppHarness.serverData().getAsJsonObject("chats").getAsJsonObject("301").getAsJsonArray("messages")

    /** Lily's chat with Ms Wang, as its route opens it, once its [messages] show (below the loading row). */
    private fun chat(home: HomeActivity, messages: Int = 5): ChatActivity {
        val chat = AppHarness.openRoute<ChatActivity>(home, "zxzj://student/chat/detail?id=301")
        // One more row than messages, for the loading row above them; the default of 5 is the
        // thread's starting size.
        AppHarness.waitFor { (chat.findViewById<RecyclerView>(R.id.rv)!!.adapter?.itemCount ?: 0) == messages + 1 }
        return chat
    }

    /** A finger put down on [view] or lifted from it (screen coordinates, as a touch has them). */
    private fun touch(screen: Activity, view: View, action: Int) {
        // The view's position on screen, since a touch given to the activity uses screen
        // coordinates.
        val at = IntArray(2).also(view::getLocationOnScreen)
        val time = SystemClock.uptimeMillis()
        // Down time and event time are the same, and meta state is 0. The point is the view's
        // centre: a 200 by 80 view at (100, 1500) is touched at (200, 1540). Dispatching through
        // the activity routes the touch as a real one would be.
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }

    @Test
    fun aHeldRecordIsSentAsAVoiceMessageAndATooShortPressIsNot() {
        val home = AppHarness.loginToHome()
        val chat = chat(home)
        // Lily has allowed the microphone (MediaJobsTest shows the prompt). The device's microphone, as the
        // recorder reads it through Robolectric's AudioRecord: a tone, each block in the time it takes to hear.
        shadowOf(AppHarness.app as android.app.Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                // Sleeps for the time the samples take at 16 kHz, so 1600 shorts take 100 ms. The
                // recorder's duration then grows with wall time instead of at once.
                Thread.sleep(sizeInShorts * 1000L / 16000)
                // A sine wave of amplitude 6000 advancing 0.17 radians per sample, so the
                // recording holds a tone rather than silence.
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (6000 * Math.sin(i * 0.17)).toInt().toShort()
                // Every read is filled fully, so the recorder never sees a short read.
                return sizeInShorts
            }
        })
        // Switches the input bar from typing to holding to record.
        AppHarness.click(chat.findViewById(R.id.input_status)!!)
        val record = chat.findViewById<ChatRecordView>(R.id.record)!!
        assertTrue(record.isShown && !chat.findViewById<View>(R.id.input)!!.isShown)

        // Held for two seconds of the recorder's count, then let go.
        touch(chat, record, MotionEvent.ACTION_DOWN)
        // The recorder's own count of seconds, so the hold lasts at least two seconds of audio.
        AppHarness.waitFor { record.duration >= 2 }
        // The dialog shown while recording is the one recorded.
        AppHarness.record("home-chat-recording", AppHarness.latestDialog().window!!.decorView)
        // Letting go ends the recording and sends it as a voice message.
        touch(chat, record, MotionEvent.ACTION_UP)
        AppHarness.waitFor { keptRemarks().size() == 6 }
        // audio_body holds the kept duration and the address the recording was uploaded to.
        val voice = keptRemarks()[5].asJsonObject.getAsJsonObject("audio_body")
        val seconds = voice.get("duration").asInt
        // The upload is read back over HTTP. A recording of at least two seconds must hold more
        // than 32000 bytes.
        assertTrue(seconds >= 2 && java.net.URL(voice.get("remote_path").asString).readBytes().size > 32000) // 1 s: 16 kHz, 16 bits
        AppHarness.record("home-chat-voice", chat.window.decorView)

        // A press under a second says so and sends nothing.
        touch(chat, record, MotionEvent.ACTION_DOWN)
        touch(chat, record, MotionEvent.ACTION_UP)
        // A press and release with no time between them is under a second, so the app shows its
        // too-short toast.
        AppHarness.waitForToast("录音时间太短")
        AppHarness.settle()
        // Still six kept messages and seven rows: the short press sent nothing.
        assertEquals(6, keptRemarks().size())
        assertEquals(7, chat.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount)
        // The source was set on the shadow class rather than on this chat, so it is cleared once
        // recording is over.
        ShadowAudioRecord.clearSource()

        // Reopened, the thread holds it and it plays.
        val rv = chat(home, 6).findViewById<RecyclerView>(R.id.rv)!!
        // The reopened thread labels the kept voice message with its duration in seconds.
        assertTrue(rv.texts().contains("$seconds''"))
        // Row 6 is the voice message sent above, after the loading row and five messages.
        val row = (rv.findViewHolderForAdapterPosition(6) as ChatMessageAdapter.Holder).binding as ItemChatVoiceSendBinding
        row.voiceImage.performClick()
        // The player takes its kept address (this device plays its own copy of it), and the row shows it playing.
        assertEquals(voice.get("remote_path").asString, AudioManager.getInstance().currentUrl)
        // The row's voice model is marked playing, which is what the row shows.
        assertTrue(row.message!!.voice!!.playing)
    }

    @Test
    fun aPickedPictureIsSentKeptAndOpensInTheViewer() {
        val home = AppHarness.loginToHome()
        val chat = chat(home)
        // The more button starts the media picker for a result, read just below.
        AppHarness.click(chat.findViewById(R.id.more)!!)
        // The picker hands back the picture Lily chose in the system's picker.
        val pick = shadowOf(chat).nextStartedActivityForResult
        // Built from the intent chat started, so the picker runs with the chat's request.
        val picker = Robolectric.buildActivity(MediaPickerActivity::class.java, pick.intent).setup().get()
        val file = File(chat.cacheDir, "my_drawing.png")
        // A 60 by 40 picture filled with one colour, written as a PNG into the cache.
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(220, 90, 40)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The system picker's answer: its address in the device's gallery, which names its type.
        val uri = android.net.Uri.parse("content://media.gallery/images/${file.name}")
        // Only getType answers anything here, giving image/png. The picture's bytes come from the
        // stream registered on the address, and the other methods return nothing.
        ShadowContentResolver.registerProviderInternal("media.gallery", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: android.net.Uri) = "image/png"
            override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun insert(uri: android.net.Uri, values: ContentValues?): android.net.Uri? = null
            override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: android.net.Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // Reading the address through the chat's resolver gives the written PNG's bytes.
        shadowOf(chat.contentResolver).registerInputStream(uri, file.inputStream())
        // The picker's own request to the system picker is answered with RESULT_OK and the
        // address.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The picker's result code and intent are handed to the chat as the answer to its pick, as
        // returning from the picker would.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // Uploaded to the storage, which serves it back, and kept in the thread.
        AppHarness.waitFor { keptRemarks().size() == 6 }
        val picture = keptRemarks()[5].asJsonObject.getAsJsonObject("image_body")
        // The kept size matches the 60 by 40 picture, so the sent image was the chosen one.
        assertEquals(listOf(60, 40), listOf(picture.get("width").asInt, picture.get("height").asInt))
        // The uploaded picture can be read back from its remote address.
        assertTrue(java.net.URL(picture.get("remote_path").asString).readBytes().isNotEmpty())
        AppHarness.record("home-chat-picture", chat.window.decorView)

        // Reopened, a tap on it opens the picture viewer on its page.
        val again = chat(home, 6)
        val rv = again.findViewById<RecyclerView>(R.id.rv)!!
        // Lays the list out until row 6, the sent picture, has a holder.
        rv.row(6)
        ((rv.findViewHolderForAdapterPosition(6) as ChatMessageAdapter.Holder).binding as ItemChatImgSendBinding).statusIcon.performClick()
        val viewer = AppHarness.next<ChatShowImageActivity>(again)
        // The viewer opens on index 2, the page read below.
        assertEquals(2, viewer.intent.getIntExtra("index", -1))
        val pages = viewer.findViewById<ViewGroup>(R.id.vp)!!.getChildAt(0) as RecyclerView
        AppHarness.waitFor { pages.findViewHolderForAdapterPosition(2) != null }
        val page = (pages.findViewHolderForAdapterPosition(2) as BindingViewHolder<*>).binding as ItemChatImgShowBinding
        // The page's image view gets a drawable once the picture has loaded from the server.
        AppHarness.waitFor { page.statusIcon.drawable != null } // the picture, from the server
        AppHarness.record("home-chat-picture-viewer", viewer.window.decorView)
    }

    @Test
    fun aScreenGuideShowsOnTheAccountsFirstVisitOnly() {
        // Account 13800000002 has not opened daily listening before, so its guide shows.
        val home = AppHarness.loginToHome("13800000002", "reading456")
        val listening = AppHarness.openRoute<DailyListeningActivity>(home, "zxzj://student/listening")
        val finger = AppHarness.next<FingerActivity>(listening)
        val picture = finger.findViewById<View>(R.id.help_img)!!
        picture.performClick()
        // The first tap keeps the guide open; only the second finishes it.
        assertTrue(!finger.isFinishing)
        picture.performClick()
        assertTrue(finger.isFinishing)

        val again = AppHarness.openRoute<DailyListeningActivity>(home, "zxzj://student/listening")
        AppHarness.settle()
        // On the second visit no guide screen is started.
        assertNull(shadowOf(again).nextStartedActivity)
    }

    /**
     * The interface the web view registered under the name "__android__", as the page's script
     * sees it.
     */
    private fun bridge(page: JsWebView) = shadowOf(page).getJavascriptInterface("__android__") as ShareJsInterface

    @Test
    fun aWebPageCallsTheAppThroughTheBridge() {
        val home = AppHarness.loginToHome()
        val web = AppHarness.openRoute<WebActivity>(home, "https://example.org/page")
        val page = AppHarness.webPage(web)
        val js = bridge(page)
        // The bridge's headers carry the stored login token.
        assertTrue(js.headers.contains(com.welrinix.vanthinkstudent.d.AuthStore.getToken()))
        // An action with an answer: the page hears it (the permissions still missing).
        js.callNative("""{"action":"checkRecordPermissions","callback":"onRecord"}""")
        // The bridge answers by evaluating the callback named in the request, with a JSON array in
        // a string as its argument.
        AppHarness.waitFor { shadowOf(page).lastEvaluatedJavascript?.startsWith("onRecord(\"[") == true }
        js.callNative("""{"action":"route","data":{"route":"zxzj://student/personal_center/notice"}}""")
        // A route action opens its screen from the web screen.
        AppHarness.assertStarted(web, NoticeInfoActivity::class.java)
        js.callNative("""{"action":"back"}""")
        // The back action closes the web screen.
        assertTrue(web.isFinishing)
    }

    /** The pages (web views) that [screen]'s window shows. */
    private fun pages(screen: Activity): Int {
        // Counts web views through the whole tree from the window's decor view, adding the counts
        // of every child group.
        fun count(v: View): Int = (if (v is android.webkit.WebView) 1 else 0) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { count(g.getChildAt(it)) } } ?: 0)
        return count(screen.window.decorView)
    }

    @Test
    fun aTurnedWebScreenShowsOnePageAndGoesBackInIt() {
        val home = AppHarness.loginToHome()
        // A turn of the screen makes each screen anew from its saved state.
        RouteNavigator.openRoute(home, "https://example.org/page")
        // recreate() destroys the screen and builds it again from its saved state, as turning the
        // device does.
        val web = Robolectric.buildActivity(WebActivity::class.java, AppHarness.assertStarted(home, WebActivity::class.java)).setup().recreate().get()
        val page = AppHarness.webPage(web)
        // The page follows a link; back returns to the first page and keeps the screen.
        shadowOf(page).pushEntryToHistory("https://example.org/page")
        // Two history entries let the page go back once.
        shadowOf(page).pushEntryToHistory("https://example.org/next")
        AppHarness.fingerTap(web.findViewById(R.id.back)!!)
        // The on-screen back went back in the page once and did not close the screen.
        assertEquals(1, shadowOf(page).goBackInvocations)
        assertFalse(web.isFinishing)

        val bean = """{"can_share":1,"type":"web","web":{"share_type":"reading_week","title":"Reading week","webpage_url":"https://example.org/reading"}}"""
        // A share route with a web share opens the app's share screen, which is then recreated the
        // same way.
        RouteNavigator.handleRoute(home, Gson().fromJson("""{"route":"zxzj://student/share","share":$bean}""", RouteBean::class.java))
        val share = Robolectric.buildActivity(ShareActivity::class.java, AppHarness.assertStarted(home, ShareActivity::class.java)).setup().recreate().get()
        // The library's share screen is started with the same share, then recreated as well.
        com.welrinix.lib.core.share.ShareActivity.start(home, Gson().fromJson(bean, com.welrinix.lib.core.bean.share.ShareBean::class.java))
        val report = Robolectric.buildActivity(com.welrinix.lib.core.share.ShareActivity::class.java,
            AppHarness.assertStarted(home, com.welrinix.lib.core.share.ShareActivity::class.java)).setup().recreate().get()
        // Waits until each recreated screen shows a page before settling, so the count below is
        // not taken too early.
        AppHarness.waitFor { pages(share) > 0 && pages(report) > 0 }
        AppHarness.settle()
        // Exactly one page each, so recreation leaves no second web view behind.
        assertEquals(listOf(1, 1), listOf(pages(share), pages(report)))
    }

    /**
     * The server's kept share records, read fresh on every call.
     */
    private fun shares() = AppHarness.serverData().getAsJsonObject("share").getAsJsonArray("records")

    @Test
    fun aPageAndAPictureAreSharedToWeChatAndRecorded() {
        val home = AppHarness.loginToHome()
        val page = Gson().fromJson("""{"route":"zxzj://student/share","share":{"can_share":1,"type":"web","web":{"share_type":"reading_week",
            "share_content":"b1","title":"Reading week","description":"Read with me","webpage_url":"https://example.org/reading",
            "thumb_data":"${AppHarness.server.let { "http://127.0.0.1:${it.port()}/files/book_puppy.png" }}"}}}""", RouteBean::class.java)
        RouteNavigator.handleRoute(home, page)
        val share = AppHarness.next<ShareActivity>(home)
        // The weixin button shares the page and records it with the server.
        share.findViewById<View>(R.id.weixin)!!.performClick()
        AppHarness.waitFor { shares().size() == 1 }
        // The kept record's address is the page's webpage_url.
        assertEquals("https://example.org/reading", shares()[0].asJsonObject.get("share_url").asString)

        // A picture: the server's share picture for the type, then to WeChat
        RouteNavigator.handleRoute(home, Gson().fromJson("""{"route":"zxzj://student/share","share":{"can_share":1,"type":"image",
            "image":{"share_type":"paper_rank","share_id":"9501"}}}""", RouteBean::class.java))
        val dialog = AppHarness.latestDialog() as com.welrinix.vanthinkstudent.ui.share.ShareImageDialog
        // settle lets the dialog load the server's picture before its button is tapped.
        AppHarness.settle()
        dialog.findViewById<View>(R.id.weixin)!!.performClick()
        AppHarness.waitFor { shares().size() == 2 }
        // An image share is recorded with the server's picture address for that share type.
        assertTrue(shares()[1].asJsonObject.get("share_url").asString.endsWith("/files/share_paper_rank.png"))

        // A report's share (its share event opens lib.core's share screen with the report's picture)
        com.welrinix.lib.core.share.ShareActivity.start(home, Gson().fromJson("""{"can_share":1,"type":"image",
            "image":{"share_type":"listening_report","share_id":"1"}}""", com.welrinix.lib.core.bean.share.ShareBean::class.java))
        // The share event started the library's share screen for the report's picture.
        val report = AppHarness.next<com.welrinix.lib.core.share.ShareActivity>(home)
        AppHarness.settle()
        report.findViewById<View>(R.id.weixin)!!.performClick()
        AppHarness.waitFor { shares().size() == 3 }
        assertTrue(shares()[2].asJsonObject.get("share_url").asString.endsWith("/files/share_listening_report.png"))

        // can_share 0: its text, and nothing opens
        RouteNavigator.handleRoute(home, Gson().fromJson("""{"route":"zxzj://student/share","share":{"can_share":0,"share_text":"Finish the book first"}}""", RouteBean::class.java))
        // can_share 0 only shows the share text as a toast.
        assertEquals("Finish the book first", AppHarness.latestToastText())
        // No share screen started.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
