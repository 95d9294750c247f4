package com.welrinix.lib.game.ui.paper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.lib.core.widget.HackViewPager
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.lib.game.ui.game.preview.detail.StDetailFragment
import com.welrinix.lib.game.ui.paper.report.PaperItemReportActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.ui.testpaper.PaperPrepareActivity
import com.welrinix.student.ui.testpaper.TestPaperRankActivity
import com.welrinix.student.ui.testpaper.TestPaperReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The paper player: an exam handed in, the wrong-topic book and an AI course's wrong note retried, an answered item reviewed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaperPlayersTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @After
    fun realTimers() = AppHarness.realRxTimers()

    private fun pager(paper: Activity) = paper.findViewById<HackViewPager>(R.id.pager)!!

    /** The page shown. */
    private fun page(paper: Activity): View {
        val pager = pager(paper)
        return ((pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, pager.currentItem) as Fragment).requireView()
    }

    /** Turns to spelling page [index] and taps [letters] on its keyboard; returns the word it shows then. */
    private fun spell(paper: Activity, index: Int, letters: String): String {
        pager(paper).currentItem = index
        AppHarness.settle()
        val keys = page(paper).findViewById<ViewGroup>(R.id.keyboard)!!
        for (letter in letters) (0 until keys.childCount).map { keys.getChildAt(it) as TextView }.first { it.text == "$letter" }.performClick()
        AppHarness.settle()
        return page(paper).findViewById<TextView>(R.id.title)!!.text.toString().replace("-", "")
    }

    @Test
    fun anExamIsPlayedAndHandedIn() {
        val home = AppHarness.loginToHome()
        val prepare = AppHarness.openRoute<PaperPrepareActivity>(home, "zxzj://student/task/paper/prepare?task_id=101")
        AppHarness.waitFor { prepare.findViewById<View>(com.welrinix.student.R.id.start_button)!!.hasOnClickListeners() }
        prepare.findViewById<View>(com.welrinix.student.R.id.start_button)!!.performClick()
        val started = AppHarness.assertStarted(prepare, PaperItemActivity::class.java)
        val paper = AppHarness.start<PaperItemActivity>(started)
        AppHarness.waitFor { pager(paper).adapter != null }
        PlayerSteps.choosePaperOption(paper, 0) { it == "图书馆" }
        // a word-choice page asks its word
        assertEquals("library", page(paper).findViewById<TextView>(R.id.title_text)!!.text.toString())
        PlayerSteps.choosePaperOption(paper, 1) { it != "操场" }
        // the first spelling page, its meaning the hint: a letter not in the word first, then the word
        pager(paper).currentItem = 5
        AppHarness.settle()
        assertEquals(listOf("____", "书桌"), listOf(R.id.title, R.id.hint).map { page(paper).findViewById<TextView>(it)!!.text.toString().replace("-", "") })
        // before a guess the title draws the word's blanks (their underlines alone): its height holds them
        page(paper).findViewById<TextView>(R.id.title)!!.let { t -> assertTrue(Bitmap.createBitmap(t.width, t.height, Bitmap.Config.ARGB_8888).also { t.draw(Canvas(it)) }.let { b -> (0 until b.height).any { y -> (0 until b.width).any { b.getPixel(it, y) != 0 } } }) }
        assertEquals("desk", spell(paper, 5, "odesk"))
        AppHarness.record("paper-exam", paper.window.decorView)
        // the title bar's answer-sheet button shows the sheet, a number on it turns to its item and puts it away
        AppHarness.fingerTap(paper.findViewById(R.id.right_icon)!!)
        AppHarness.settle()
        val sheet = paper.findViewById<ViewGroup>(R.id.content_frame)!!
        AppHarness.findText(sheet, "3")!!.performClick()
        AppHarness.settle()
        assertEquals(2, pager(paper).currentItem)
        assertEquals(View.GONE, sheet.visibility)
        val result = PlayerSteps.handInPaper(paper)
        // one of the five words of the 60-point item right, one of the four of the 40-point spelling item
        assertEquals(22, PaperItemActivity.getReport(result).score)
        // back on the prepare screen the paper's rank opens in its place
        shadowOf(prepare).receiveResult(started, Activity.RESULT_OK, result)
        val rank = AppHarness.next<TestPaperRankActivity>(prepare)
        assertTrue(prepare.isFinishing)
        AppHarness.waitFor { AppHarness.texts(rank).contains("22分") }

        // the words not spelled join the wrong-topic book, after its two items and the four words not chosen
        val retry = AppHarness.openRoute<PaperItemActivity>(home, "zxzj://student/task/wrongbook/play")
        AppHarness.waitFor { pager(retry).adapter != null }
        assertEquals("chair", spell(retry, 6, "chair"))
        assertEquals(1, PaperItemActivity.getReport(PlayerSteps.handInPaper(retry)).rightCount)
    }

    @Test
    fun anExamWhoseTimeRunsOutIsHandedInWithItsAnswers() {
        val prepare = AppHarness.openRoute<PaperPrepareActivity>(AppHarness.loginToHome(), "zxzj://student/task/paper/prepare?task_id=101")
        AppHarness.waitFor { prepare.findViewById<View>(com.welrinix.student.R.id.start_button)!!.hasOnClickListeners() }
        // the exam's 30 minutes count on RxJava's clock
        AppHarness.testClockRxTimers()
        prepare.findViewById<View>(com.welrinix.student.R.id.start_button)!!.performClick()
        val paper = AppHarness.next<PaperItemActivity>(prepare)
        AppHarness.waitFor { pager(paper).adapter != null }
        PlayerSteps.choosePaperOption(paper, 0) { it == "图书馆" }
        (io.reactivex.schedulers.Schedulers.computation() as io.reactivex.schedulers.TestScheduler).advanceTimeBy(30, java.util.concurrent.TimeUnit.MINUTES)
        // time up: the one word chosen right, of the 60-point item's five, is handed in
        AppHarness.waitFor { paper.isFinishing }
        assertEquals(12, PaperItemActivity.getReport(shadowOf(paper).resultIntent).score)
    }

    @Test
    fun theWrongTopicBookKeepsOnlyTheItemsStillWrong() {
        val home = AppHarness.loginToHome()
        var paper = AppHarness.openRoute<PaperItemActivity>(home, "zxzj://student/task/wrongbook/play")
        AppHarness.waitFor { pager(paper).adapter != null }
        assertEquals(3, pager(paper).adapter!!.count)
        PlayerSteps.choosePaperOption(paper, 0) { it == "雨" }
        PlayerSteps.choosePaperOption(paper, 1) { it != "风" }
        val report = PaperItemActivity.getReport(PlayerSteps.handInPaper(paper))
        assertEquals(1, report.rightCount)
        assertEquals(1, report.wrongCount)

        paper = AppHarness.openRoute(home, "zxzj://student/task/wrongbook/play")
        AppHarness.waitFor { pager(paper).adapter != null }
        assertEquals(2, pager(paper).adapter!!.count)
    }

    @Test
    fun anAiWrongNoteAnsweredRightIsEmptyNextTime() {
        val home = AppHarness.loginToHome()
        var paper = AppHarness.openRoute<PaperItemActivity>(home, "zxzj://student/task/wrongnote/play?course_id=c1&term_id=t1")
        AppHarness.waitFor { pager(paper).adapter != null }
        PlayerSteps.choosePaperOption(paper, 0) { it == "thanks" }
        PlayerSteps.choosePaperOption(paper, 1) { it == "name" }
        assertEquals(100, PaperItemActivity.getReport(PlayerSteps.handInPaper(paper)).accuracy)

        paper = AppHarness.openRoute(home, "zxzj://student/task/wrongnote/play?course_id=c1&term_id=t1")
        AppHarness.waitFor { AppHarness.texts(paper).any { "No mistakes to practise" in it } }
        // with nothing loaded, back leaves at once
        paper.onBackPressed()
        assertEquals(true, paper.isFinishing)
    }

    @Test
    fun anAnsweredItemIsReviewedFromTheExamReport() {
        val home = AppHarness.loginToHome()
        // the rank screen's arrow opens the report of the exam handed in; a row opens its item
        fun review(row: Int): PaperItemReportActivity {
            TestPaperReportActivity.start(home, 102)
            val report = AppHarness.next<TestPaperReportActivity>(home)
            val rows = report.findViewById<RecyclerView>(com.welrinix.student.R.id.rv)!!
            AppHarness.waitFor { rows.childCount == 3 }
            rows.getChildAt(row).performClick()
            return AppHarness.next<PaperItemReportActivity>(report).also { AppHarness.settle() }
        }
        // word choice has no detail screen: the screen says so
        val chosen = review(1)
        assertTrue(AppHarness.texts(chosen).any { "No detail screen for game 12" in it })
        // sentence building has one, with each sentence's analysis
        val built = review(2)
        assertTrue(built.supportFragmentManager.findFragmentById(R.id.detail) is StDetailFragment)
        assertTrue(AppHarness.texts(built).contains("by + a means of transport"))
    }

    @Test
    fun aWrittenSentenceIsReviewedWithEachAnswerUnderItsOwnBlank() {
        val home = AppHarness.loginToHome()
        TestPaperReportActivity.start(home, 104)
        val report = AppHarness.next<TestPaperReportActivity>(home)
        val rows = report.findViewById<RecyclerView>(com.welrinix.student.R.id.rv)!!
        AppHarness.waitFor { rows.childCount == 2 }
        rows.getChildAt(1).performClick()
        val written = AppHarness.next<PaperItemReportActivity>(report).also { AppHarness.settle() }
        // The player blanks other words each time it loads the sentence; the answers kept stay with the words
        // they were written for, the wrong ones in brackets after them.
        assertTrue(AppHarness.texts(written).any { it.trim() == "My sister and I walk our dog(dgo) in the park after school(scool) ." })
    }
}
