package com.welrinix.student.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.chat.ChatActivity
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The home part's jobs from the program's start: study page, scan, notices, chat, guides, web bridge, share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {

    @Before
    fun pointTheAppAtTheServer() = AppHarness.reset()

    private fun studyList(home: HomeActivity): RecyclerView {
        var rv: RecyclerView? = null
        AppHarness.waitFor {
            rv = home.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.rv)
            (rv?.adapter?.itemCount ?: 0) > 0
        }
        return rv!!
    }

    private fun RecyclerView.row(position: Int): View {
        AppHarness.waitFor { measure(0, 0); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun studyPageShowsTheServerDataAndItsCardsOpenTheirRoutes() {
        val home = AppHarness.loginToHome()
        val rv = studyList(home)
        val items = (rv.adapter as MultiTypeAdapter).items
        // banner, four icons, sub banner, recommended courses, my books
        assertEquals(8, items.size)
        AppHarness.record("home-study", home.window.decorView)
        for (text in listOf("Riverside Middle School", "Homework", "Tests", "Word book", "Mistakes", "Courses for you", "My books")) {
            assertTrue(text, AppHarness.texts(home.window.decorView).contains(text))
        }
        // A reminder shows on the homework icon only; none comes for the others.
        assertEquals("1", rv.row(1).findViewById<android.widget.TextView>(R.id.reminder_text)!!.text.toString())
        assertEquals(View.GONE, rv.row(2).findViewById<View>(R.id.reminder_text)!!.visibility)

        rv.row(1).performClick()
        AppHarness.assertStarted(home, HomeworkListActivity::class.java)
        rv.row(7).findViewById<View>(R.id.more)!!.performClick()
        AppHarness.assertStarted(home, MyReadActivity::class.java)
    }

    private fun scan(home: HomeActivity, request: Intent, text: String) =
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))

    @Test
    fun aScannedCodeOpensItsRouteAndAnUnknownOrExpiredOneIsRefused() {
        val home = AppHarness.loginToHome()
        studyList(home)
        val qr = home.findViewById<View>(R.id.qr_button)!!
        qr.performClick() // the first time explains scanning
        assertEquals(QrInfoActivity::class.java.name, shadowOf(home.application).nextStartedActivity.component!!.className)
        qr.performClick()
        val request = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, request.component!!.className)

        scan(home, request, "zxzj://student/qr?action=route&code=RMS-WORDS")
        AppHarness.assertStarted(home, WordbookHomeActivity::class.java)
        scan(home, request, "zxzj://student/qr?action=route&code=RMS-EXAM-2023")
        AppHarness.waitFor { AppHarness.latestToastText() == "This code has expired" }
        scan(home, request, "zxzj://student/qr?action=route&code=NOPE")
        AppHarness.waitFor { AppHarness.latestToastText() == "This code is not one of ours" }
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun noticesAreReadAndDeletedForTheAccount() {
        val home = AppHarness.loginToHome()
        val screen = AppHarness.openRoute<NoticeInfoActivity>(home, "zxzj://student/personal_center/notice")
        val rv = screen.findViewById<RecyclerView>(R.id.rv)!!
        fun notices() = (rv.adapter as MultiTypeAdapter).items.filterIsInstance<InfoBean>()
        AppHarness.waitFor { notices().size == 2 }
        assertEquals(listOf(false, false), notices().map { it.hasRead })

        rv.row(0).performClick()
        AppHarness.waitFor { notices()[0].hasRead }
        rv.row(1).performLongClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        AppHarness.waitFor { notices().size == 1 }

        // Opened again, the list is as the account left it, and nothing is left to pop up.
        val again = AppHarness.openRoute<NoticeInfoActivity>(home, "zxzj://student/personal_center/notice")
        val rv2 = again.findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.waitFor { (rv2.adapter as MultiTypeAdapter).items.filterIsInstance<InfoBean>().size == 1 }
        assertTrue((rv2.adapter as MultiTypeAdapter).items.filterIsInstance<InfoBean>()[0].hasRead)
        assertTrue(AppHarness.serverData().getAsJsonObject("seen_notices").getAsJsonArray("1001").size() == 2)
    }

    @Test
    fun chatShowsTheThreadAndASentRemarkComesBackInIt() {
        val home = AppHarness.loginToHome()
        val chat = AppHarness.openRoute<ChatActivity>(home, "zxzj://student/chat?chat_id=301")
        val rv = chat.findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.waitFor { (rv.adapter?.itemCount ?: 0) == 5 } // the loading row and four messages
        assertTrue(AppHarness.texts(chat.window.decorView).contains("Ms Wang"))
        rv.row(4)
        AppHarness.record("home-chat", chat.window.decorView)
        assertTrue(AppHarness.texts(rv).contains("Thank you, Ms Wang!"))

        chat.findViewById<EditText>(R.id.input)!!.setText("I will read chapter two.")
        chat.findViewById<View>(R.id.input_send)!!.performClick()
        AppHarness.waitFor { rv.adapter!!.itemCount == 6 }
        val messages = AppHarness.serverData().getAsJsonObject("chats").getAsJsonObject("301").getAsJsonArray("messages")
        AppHarness.waitFor { AppHarness.serverData().getAsJsonObject("chats").getAsJsonObject("301").getAsJsonArray("messages").size() == 5 }
        assertEquals(4, messages.size())

        val again = AppHarness.openRoute<ChatActivity>(home, "zxzj://student/chat/detail?id=301")
        val rv2 = again.findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.waitFor { (rv2.adapter?.itemCount ?: 0) == 6 }
        rv2.row(5)
        assertTrue(AppHarness.texts(rv2).contains("I will read chapter two."))
    }

    @Test
    fun aScreenGuideShowsOnTheAccountsFirstVisitOnly() {
        val home = AppHarness.loginToHome("13800000002", "reading456")
        val listening = AppHarness.openRoute<DailyListeningActivity>(home, "zxzj://student/listening")
        val finger = AppHarness.next<FingerActivity>(listening)
        val picture = finger.findViewById<View>(R.id.help_img)!!
        picture.performClick()
        assertTrue(!finger.isFinishing)
        picture.performClick()
        assertTrue(finger.isFinishing)

        val again = AppHarness.openRoute<DailyListeningActivity>(home, "zxzj://student/listening")
        AppHarness.settle()
        assertNull(shadowOf(again).nextStartedActivity)
    }

    private fun bridge(web: WebActivity): ShareJsInterface {
        var view: JsWebView? = null
        AppHarness.waitFor {
            view = web.supportFragmentManager.findFragmentByTag("web_fragment")?.view?.let { findWeb(it) }
            view != null
        }
        return shadowOf(view!!).getJavascriptInterface("__android__") as ShareJsInterface
    }

    private fun findWeb(v: View): JsWebView? = when (v) {
        is JsWebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWeb(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aWebPageCallsTheAppThroughTheBridge() {
        val home = AppHarness.loginToHome()
        val web = AppHarness.openRoute<WebActivity>(home, "https://example.org/page")
        val js = bridge(web)
        assertTrue(js.headers.contains(com.welrinix.vanthinkstudent.d.AuthStore.getToken()))
        js.callNative("""{"action":"route","data":{"route":"zxzj://student/personal_center/notice"}}""")
        AppHarness.assertStarted(web, NoticeInfoActivity::class.java)
        js.callNative("""{"action":"back"}""")
        assertTrue(web.isFinishing)
    }

    private fun shares() = AppHarness.serverData().getAsJsonObject("share").getAsJsonArray("records")

    @Test
    fun aPageAndAPictureAreSharedToWeChatAndRecorded() {
        val home = AppHarness.loginToHome()
        val page = Gson().fromJson("""{"route":"zxzj://student/share","share":{"can_share":1,"type":"web","web":{"share_type":"reading_week",
            "share_content":"b1","title":"Reading week","description":"Read with me","webpage_url":"https://example.org/reading",
            "thumb_data":"${AppHarness.server.let { "http://127.0.0.1:${it.port()}/files/book_puppy.png" }}"}}}""", RouteBean::class.java)
        RouteNavigator.handleRoute(home, page)
        val share = AppHarness.next<ShareActivity>(home)
        share.findViewById<View>(R.id.weixin)!!.performClick()
        AppHarness.waitFor { shares().size() == 1 }
        assertEquals("https://example.org/reading", shares()[0].asJsonObject.get("share_url").asString)

        // can_share 0: its text, and nothing opens
        RouteNavigator.handleRoute(home, Gson().fromJson("""{"route":"zxzj://student/share","share":{"can_share":0,"share_text":"Finish the book first"}}""", RouteBean::class.java))
        assertEquals("Finish the book first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
