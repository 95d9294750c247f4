package com.welrinix.lib.game

import android.app.Activity
import android.content.Intent
import android.inputmethodservice.KeyboardView
import android.os.SystemClock
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView
import com.welrinix.lib.game.widget.rich.span.ColorTextSpan
import com.welrinix.student.AppHarness
import com.welrinix.student.ui.homework.info.HomeworkInfoActivity
import org.robolectric.Shadows.shadowOf

/** What a player's user does in the players' job tests. */
object PlayerSteps {

    /** Opens the homework's detail (its route, as a notice or the list row opens it) and taps testbank row [row]. */
    fun tapTestbank(home: Activity, homework: String, row: Int): HomeworkInfoActivity {
        val detail: HomeworkInfoActivity = AppHarness.openRoute(home, "zxzj://student/task/home/detail?task_id=$homework&jaldera_id=0")
        AppHarness.rows(detail.findViewById(R.id.rv)!!, row + 1)[row].performClick()
        return detail
    }

    /** The page (fragment) that the player [play] shows. */
    private fun onScreen(play: FragmentActivity) = play.supportFragmentManager.findFragmentById(R.id.container)

    /** The view of [id] on the page that the player [play] shows. */
    fun shown(play: FragmentActivity, id: Int): View? = onScreen(play)?.view?.findViewById(id)

    /** The view of the page that the player [play] shows, once it shows one; runs what its start does on the screen. */
    fun page(play: FragmentActivity): View {
        var page: View? = null
        AppHarness.waitFor { page = onScreen(play)?.view; page != null }
        AppHarness.idle()
        return page!!
    }

    /**
     * Reads [sentence] (or word) of a read-aloud page on its record button, cut short when [stopEarly]; else the
     * engine ends the reading once its time is heard. Once the recording is checked, the engine's words show under it.
     */
    fun readSentence(play: FragmentActivity, sentence: String, stopEarly: Boolean) {
        AppHarness.waitFor { AppHarness.texts(play.findViewById(R.id.container)!!).contains(sentence) }
        val button = shown(play, R.id.game_record_button)!!
        AppHarness.fingerTap(button)
        if (stopEarly) AppHarness.fingerTap(button)
        AppHarness.waitFor { AppHarness.texts(play.findViewById(R.id.container)!!).count { it == sentence } == 2 }
    }

    /** A finger's tap on [next] (the word Next unless told) of the page on screen; waits for the next page, or the player's end. */
    fun nextPage(play: FragmentActivity, next: View = AppHarness.findText(play.findViewById(R.id.container)!!, "Next")!!) {
        val page = onScreen(play)
        AppHarness.fingerTap(next)
        AppHarness.waitFor { onScreen(play) !== page || play.isFinishing }
    }

    /**
     * Taps "again" on an oral report page (stubs/server/files/oral_report.html; a WebView here runs no script, so
     * this does what its script does): the testbank's exercises from the server, handed to the bridge's WRAgain
     * with the ids of the page's address. Returns the report screen, which starts the player.
     */
    fun tapReportAgain(report: Activity): Activity {
        val page = AppHarness.webPage(report)
        val address = android.net.Uri.parse(shadowOf(page).lastLoadedUrl)
        val js = shadowOf(page).getJavascriptInterface("__android__") as com.welrinix.vanthinkstudent.js.model.ShareJsInterface
        val detail = java.net.URL(js.baseURL + "api/game/getTestbankDetail_mobileV2?testbank_id=" + address.getQueryParameter("testbank_id")
                + "&resource_id=" + address.getQueryParameter("homework_id")).openConnection()
        detail.setRequestProperty("authorization", JsonParser.parseString(js.headers).asJsonObject.get("Authorization").asString)
        val data = JsonParser.parseString(detail.getInputStream().reader().readText()).asJsonObject.getAsJsonObject("data")
        data.addProperty("record_id", address.getQueryParameter("record_id")!!.toInt())
        data.addProperty("is_dino", address.getQueryParameter("is_dino")!!.toInt())
        js.callNative(JsonObject().apply { addProperty("action", "WRAgain"); add("data", data) }.toString())
        return report
    }

    /** Taps the first option tile of the exercise on screen whose text [pick] takes, then waits for the next exercise. */
    fun tapOption(play: FragmentActivity, pick: (String) -> Boolean) {
        var tile: View? = null
        AppHarness.waitFor {
            val list = play.findViewById<View>(R.id.container)?.findViewById<RecyclerView>(R.id.recycler_view)
            tile = list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { v -> AppHarness.texts(v).any(pick) } }
            tile != null
        }
        val shown = onScreen(play)
        tile!!.performClick()
        AppHarness.waitFor { onScreen(play) !== shown || play.isFinishing }
    }

    /** The first line of the report that the finished player [play] opens (under its title bar): its rate. */
    fun reportRate(play: Activity): String {
        val report: Activity = AppHarness.next(play)
        val shown = report.findViewById<View>(R.id.container)!!
        AppHarness.waitFor { AppHarness.texts(shown).isNotEmpty() }
        return AppHarness.texts(shown).first()
    }

    /** [reportRate]; the homework's [detail] shows the same accuracy in its row once the report is saved. */
    fun reportRate(play: Activity, detail: HomeworkInfoActivity): String {
        val rate = reportRate(play)
        val accuracy = "Accuracy " + rate.substringAfter(": ")
        AppHarness.waitFor { accuracy in AppHarness.texts(detail.findViewById<View>(R.id.rv)!!) }
        return rate
    }

    /** Types [text] on an on-screen keyboard, a finger's tap on each key. */
    fun type(keyboard: KeyboardView, text: String) = text.forEach { pressKey(keyboard, it.code) }

    /** A finger's tap on the key of [code] of an on-screen keyboard; runs what the tap does on the screen. */
    fun pressKey(keyboard: KeyboardView, code: Int) {
        val key = keyboard.keyboard.keys.first { it.codes[0] == code }
        val at = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            keyboard.dispatchTouchEvent(MotionEvent.obtain(at, at, action, key.x + key.width / 2f, key.y + key.height / 2f, 0))
        }
        AppHarness.idle()
    }

    /** A finger's tap in the middle of blank [index] of [text]. */
    fun tapBlank(text: RichUnderLineTextView, index: Int) {
        val spanned = text.text as Spanned
        val blank = spanned.getSpans(0, spanned.length, ColorTextSpan::class.java).sortedBy { spanned.getSpanStart(it) }[index]
        val middle = (spanned.getSpanStart(blank) + spanned.getSpanEnd(blank)) / 2
        val line = text.layout.getLineForOffset(middle)
        val x = text.totalPaddingLeft + text.layout.getPrimaryHorizontal(middle)
        val y = text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f
        val at = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            text.dispatchTouchEvent(MotionEvent.obtain(at, at, action, x, y, 0))
        }
        AppHarness.idle()
    }

    /** Taps the first choice of a word-choice game whose text passes [pick]. */
    fun chooseOption(page: View, pick: (String) -> Boolean) {
        AppHarness.settle()
        val options = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        (0 until options.childCount).map { options.getChildAt(it) as ViewGroup }
            .first { pick((it.getChildAt(0) as TextView).text.toString()) }.performClick()
        AppHarness.settle()
    }

    /** Turns the paper player to page [index] and taps the first choice there whose text passes [pick]. */
    fun choosePaperOption(paper: Activity, index: Int, pick: (String) -> Boolean) {
        val pager = paper.findViewById<ViewPager>(R.id.pager)!!
        AppHarness.waitFor { pager.adapter != null }
        pager.currentItem = index
        AppHarness.settle()
        chooseOption(((pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, index) as Fragment).requireView(), pick)
    }

    /** Hands the paper in from the answer sheet the title bar opens, and returns the player's result. */
    fun handInPaper(paper: Activity): Intent {
        paper.findViewById<View>(R.id.right_icon)!!.performClick()
        AppHarness.settle()
        paper.findViewById<View>(R.id.content_frame)!!.findViewById<View>(R.id.title_view)!!.performClick()
        AppHarness.confirmDialog()
        AppHarness.waitFor { paper.isFinishing }
        return shadowOf(paper).resultIntent
    }
}
