/*
 * Walks the exam screens under Robolectric through AppHarness. The list activity's pager holds one
 * TestPaperFragment per filter: tab 0 holds undone exams and tab 1 holds all of them. The helpers
 * rows, row and texts find a page and read its rows by scrolling, because the window fits only one
 * row. Tests go on from a row to the prepare, rank and report activities, or open the rank
 * directly by route with task_id and jaldera_id. They check texts, extras and visibilities. One
 * test catches the app's outgoing request lines through Timber, and two feed scan results back the
 * way CaptureActivity would.
 */
package com.welrinix.student.ui.testpaper

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.lib.game.ui.paper.PaperItemActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The exam screens from the study page's route: the list under both filters, an exam's notice and
 * its start, its class rank and the report of the account's answers, all from what the API stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {

    @Before
    fun start() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    /**
     * Switches the pager to tab and waits until the fragment tagged "f" plus the tab index exists,
     * is resumed and has rows. While that page is not yet created, the safe cast makes the wait
     * return false instead of throwing. settle then lets layout finish before any row is read.
     */
    private fun rows(list: TestPaperActivity, tab: Int): TestPaperFragment {
        list.binding.vp.currentItem = tab
        // lateinit lets the wait's lambda assign the page that is returned after the wait ends.
        lateinit var page: TestPaperFragment
        AppHarness.waitFor {
            page = list.supportFragmentManager.findFragmentByTag("f$tab") as? TestPaperFragment ?: return@waitFor false
            page.isResumed && (page.binding.recyclerView.adapter?.itemCount ?: 0) > 0
        }
        AppHarness.settle()
        return page
    }

    /** Scrolls [list] as a user does until its row [at] shows (under the title bar the window holds one row), and returns it. */
    private fun row(list: RecyclerView, at: Int): View {
        list.smoothScrollToPosition(at)
        var row: View? = null
        // A holder can exist while the list is still moving, so the wait also requires smooth
        // scrolling to have stopped and the list to be idle. Otherwise a tap could land on a row
        // that is still sliding.
        AppHarness.waitFor { row = list.findViewHolderForAdapterPosition(at)?.itemView; row != null && !list.layoutManager!!.isSmoothScrolling && list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        return row!!
    }

    /** The texts of all the rows of [list], read row by row as it scrolls. */
    private fun texts(list: RecyclerView) = (0 until list.adapter!!.itemCount).flatMap { AppHarness.texts(row(list, it)) }

    /**
     * Keeps only texts ending in 分, so names and labels drop out and what remains is the score
     * column in row order.
     */
    private fun scores(rank: TestPaperRankActivity) = AppHarness.texts(rank.binding.rvRank).filter { it.endsWith("分") }

    @Test
    fun anUndoneExamOpensItsNoticeAndItsRankOrdersScoresThenTimes() {
        val list: TestPaperActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/exam")
        val undone = rows(list, 0)
        // Each row gives four texts in this order: button label, title, status, and the count of
        // those who finished. Tab 0 holds Unit 3 and then Unit 4.
        assertEquals(listOf("开始", "Unit 3 test", "未作答", "2人完成", "开始", "Unit 4 test", "未作答", "0人完成"), texts(undone.binding.recyclerView))

        AppHarness.fingerTap(row(undone.binding.recyclerView, 0))
        val prepare: PaperPrepareActivity = AppHarness.next(list)
        // The notice has three rows. They arrive after the activity opens, so the count is awaited
        // before the texts are read.
        AppHarness.waitFor { (prepare.binding.rv.adapter?.itemCount ?: 0) == 3 }
        AppHarness.settle()
        assertTrue(AppHarness.texts(prepare.binding.rv).contains("The test takes 30 minutes."))
        // Start: the exam is no anti-theft one, so its player opens.
        prepare.binding.startButton.performClick()
        // Unit 3 starts straight into the player; contrast the anti-theft test, where Unit 4's
        // start shows a panel instead.
        AppHarness.assertStarted(prepare, PaperItemActivity::class.java)

        prepare.binding.routeButton.performClick()
        val rank: TestPaperRankActivity = AppHarness.next(prepare)
        AppHarness.waitFor { rank.binding.rvRank.adapter != null }
        AppHarness.settle()
        // Higher scores lead, so 90 comes before 70. The account's own row stays gone because it
        // has not answered this exam.
        assertEquals(listOf("90分", "70分"), scores(rank))
        assertEquals(View.GONE, rank.binding.rvMineContainer.visibility)
    }

    @Test
    fun allExamsShowTheAnsweredOneWhoseRankLeadsToTheReport() {
        val list: TestPaperActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/exam")
        val all = rows(list, 1)
        val shown = texts(all.binding.recyclerView)
        // take(8) checks only the first two rows. On the all tab the second row is the answered
        // Unit 2 exam with the account's 80.
        assertEquals(listOf("开始", "Unit 3 test", "未作答", "2人完成", "查看", "Unit 2 test", "80分", "3人完成"), shown.take(8))

        // An answered exam's row opens its rank directly, not the prepare screen.
        AppHarness.fingerTap(row(all.binding.recyclerView, 1))
        val rank: TestPaperRankActivity = AppHarness.next(list)
        AppHarness.waitFor { rank.binding.rvRank.adapter != null }
        AppHarness.settle()
        // Equal scores: the quicker first.
        assertEquals(listOf("100分", "80分", "80分"), scores(rank))
        // The account's own name is the third text of the rank list, and the mine container
        // repeats that row's name and score.
        assertEquals("Lily Green", AppHarness.texts(rank.binding.rvRank)[2])
        assertEquals(listOf("Lily Green", "80分"), AppHarness.texts(rank.binding.rvMineContainer))

        // The arrow on the rank screen is the way into the report of the account's answers.
        rank.binding.arrowImage.performClick()
        val report: TestPaperReportActivity = AppHarness.next(rank)
        AppHarness.waitFor { report.binding.rv.adapter != null }
        AppHarness.settle()
        assertTrue(AppHarness.texts(report.binding.rv).containsAll(listOf("Listen and choose", "获得80分", "共100分")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theClassNameOpensThePickerWhosePickReloadsTheRankAndWhoseCloseHidesIt() {
        // Opened with no class (0), which the server answers with the exam's class 21: only the pick sends 21.
        val rank: TestPaperRankActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/task/paper/rank?task_id=102&jaldera_id=0")
        val b = rank.binding
        AppHarness.waitFor { b.rvRank.adapter != null }
        AppHarness.settle()
        // Before the tap the class picker is not shown.
        assertFalse(b.classContainer.isShown) // the rank alone
        AppHarness.fingerTap(b.tvClass)
        AppHarness.recordShown("exam-rank-class-picker", rank.window.decorView)
        // The reload is detected when the rank list gets a new adapter instance, so the later wait
        // compares identity (!==) rather than contents.
        val shownRank = b.rvRank.adapter
        // single() fails unless the picker lists exactly one class row.
        val row = AppHarness.rows(b.rv).single()
        assertTrue(b.classContainer.isShown && "Class 7-2" in AppHarness.texts(row))
        // The requests the pick sends, read from the app's OkHttp log (its LogSink writes to Timber).
        val sent = java.util.concurrent.ConcurrentLinkedQueue<String>()
        val log = object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Only request lines of GET calls are kept. Responses and other log lines are
                // ignored.
                if (message.startsWith("--> GET ")) sent.add(message)
            }
        }
        // The tree is planted just before the pick, so only requests from the pick are caught. It
        // is uprooted once the reload has arrived, so later logging is not collected.
        timber.log.Timber.plant(log)
        AppHarness.fingerTap(row)
        assertFalse(b.classContainer.isShown)
        AppHarness.waitFor { b.rvRank.adapter !== shownRank }
        timber.log.Timber.uproot(log)
        // single fails if there was no getExamRankList request or more than one. The query after
        // '?' must carry the class 21 from the picked row, not the 0 the screen was opened with.
        assertEquals("exam_id=102&jaldera_id=21", sent.single { "getExamRankList" in it }.substringAfter('?')) // the picked row's class
        assertEquals(listOf("100分", "80分", "80分"), scores(rank))
        // The picker is opened again only so that its close can be checked.
        AppHarness.fingerTap(b.tvClass)
        AppHarness.fingerTap(b.medalImage) // the picker's close
        assertFalse(b.classContainer.isShown)
    }

    /** A scanner's answer, as CaptureActivity hands it back to [from]. */
    private fun scanned(from: android.app.Activity, contents: String) {
        val scan = shadowOf(from).nextStartedActivityForResult
        assertEquals(com.welrinix.vanthinkstudent.ui.home.CaptureActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
        shadowOf(from).receiveResult(scan.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("SCAN_RESULT", contents))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAntiTheftExamShowsItsUnlockPanelUntilItsCodeIsScanned() {
        val list: TestPaperActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/exam")
        AppHarness.fingerTap(row(rows(list, 0).binding.recyclerView, 1))
        val prepare: PaperPrepareActivity = AppHarness.next(list)
        val b = prepare.binding
        assertEquals(View.GONE, b.dialog.visibility) // the panel waits for a start
        // The start button's listener is attached after the exam loads. A click before the wait
        // would not raise the panel.
        AppHarness.waitFor { b.startButton.hasOnClickListeners() }
        b.startButton.performClick()
        AppHarness.waitFor { b.dialog.visibility == View.VISIBLE }
        // Row 1 of tab 0 is Unit 4, so the panel names that book.
        assertEquals(listOf("你还没有解锁本书", "Unit 4 test"), listOf(b.tipText, b.bookName).map { it.text.toString() })
        AppHarness.record("exam-unlock", prepare.window.decorView)
        // isShown also checks ancestors' visibility. A non-zero size also requires the view to
        // have been laid out, which the native graphics mode makes real.
        fun shown(v: View) = v.isShown && v.width > 0 && v.height > 0
        // Until a way is chosen, the panel offers video, teacher and close, and the scan button
        // stays hidden.
        assertTrue(shown(b.videoButton) && shown(b.teacherButton) && shown(b.closeButton) && !b.scanButton.isShown)
        // Asking the teacher, then back; the code's way: its video, the scan.
        AppHarness.click(b.teacherButton)
        // Each way hides the guide and shows its own controls: the teacher way shows a back
        // button, and the video way shows play and scan.
        assertTrue(shown(b.teacherBackButton) && !b.guide.isShown)
        AppHarness.click(b.teacherBackButton)
        AppHarness.click(b.videoButton)
        assertTrue(shown(b.scanButton) && shown(b.videoPlayButton) && !b.guide.isShown)
        b.videoPlayButton.performClick()
        AppHarness.assertStarted(prepare, com.welrinix.student.ui.ai2.VideoPlayerActivity::class.java)
        // A picture that is no code is refused; the exam's code unlocks it and opens it again.
        b.scanButton.performClick()
        // The panel hides as soon as the scan is requested, before any result comes back.
        assertEquals(View.GONE, b.dialog.visibility)
        scanned(prepare, "a picture of a cat")
        // A result that is no exam code only gives a toast. Start must be tapped again to raise
        // the panel once more.
        AppHarness.waitForToast("未识别到有效信息")
        b.startButton.performClick()
        AppHarness.waitFor { b.dialog.visibility == View.VISIBLE }
        b.videoButton.performClick()
        b.scanButton.performClick()
        scanned(prepare, "https://books.example/unlock?action=route&code=BIND-EXAM-103")
        // A valid code starts a new prepare screen for exam 103, passing its id as the paperId
        // extra.
        assertEquals(103, AppHarness.assertStarted(prepare, PaperPrepareActivity::class.java).getIntExtra("paperId", 0))
        // Back on this prepare screen, start now opens the player instead of the panel.
        b.startButton.performClick()
        AppHarness.assertStarted(prepare, PaperItemActivity::class.java)
    }

    @Test
    fun aLockedItemOfAnExamReportOpensTheUnlockScreen() {
        val home = AppHarness.loginToHome()
        // Exam 103 unlocked by its code on its prepare screen, started there and handed in all right.
        val list: TestPaperActivity = AppHarness.openRoute(home, "zxzj://student/exam")
        // The same unlock steps as the previous test, so exam 103 can be started and handed in.
        AppHarness.fingerTap(row(rows(list, 0).binding.recyclerView, 1))
        val prepare: PaperPrepareActivity = AppHarness.next(list)
        AppHarness.waitFor { prepare.binding.startButton.hasOnClickListeners() }
        prepare.binding.startButton.performClick()
        AppHarness.waitFor { prepare.binding.dialog.visibility == View.VISIBLE }
        prepare.binding.videoButton.performClick()
        prepare.binding.scanButton.performClick()
        scanned(prepare, "https://books.example/unlock?action=route&code=BIND-EXAM-103")
        AppHarness.assertStarted(prepare, PaperPrepareActivity::class.java)
        prepare.binding.startButton.performClick()
        val paper: PaperItemActivity = AppHarness.next(prepare)
        // Options are chosen by their text for items 0 and 1. Handing in both right gives a report
        // score of 100.
        com.welrinix.lib.game.PlayerSteps.choosePaperOption(paper, 0) { it == "农场" }
        com.welrinix.lib.game.PlayerSteps.choosePaperOption(paper, 1) { it == "森林" }
        assertEquals(100, PaperItemActivity.getReport(com.welrinix.lib.game.PlayerSteps.handInPaper(paper)).score)
        // The rank is opened by route for exam 103 in class 21, so its report shows the answers
        // just handed in.
        val rank: TestPaperRankActivity = AppHarness.openRoute(home, "zxzj://student/task/paper/rank?task_id=103&jaldera_id=21")
        AppHarness.waitFor { rank.binding.rvRank.adapter != null }
        rank.binding.arrowImage.performClick()
        val report: TestPaperReportActivity = AppHarness.next(rank)
        // The report shows two rows. Row 1 is the item tied to books that are still locked.
        AppHarness.waitFor { report.binding.rv.childCount == 2 }
        // Its item needs books not unlocked yet: the unlock screen in its several-books form, without a book's name.
        report.binding.rv.getChildAt(1).performClick()
        val guide: com.welrinix.student.ui.ai2.AntiTheftVideoActivity = AppHarness.next(report)
        // The unlock screen gets isMultiple true, which puts it in its several-books form without
        // a single book's name.
        assertTrue(guide.intent.getBooleanExtra("isMultiple", false))
        assertTrue(AppHarness.texts(guide).contains("你还没有解锁本书"))
        assertTrue("Unit 4 test: listen and choose" !in AppHarness.texts(guide))
    }

    @Test
    fun theReportOfAnExamNotTakenShowsTheServersRefusal() {
        // Exam 101 is one the account has not taken, so its report request is refused.
        val rank: TestPaperRankActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/task/paper/rank?task_id=101&jaldera_id=21")
        AppHarness.waitFor { rank.binding.rvRank.adapter != null }
        rank.binding.arrowImage.performClick()
        val report: TestPaperReportActivity = AppHarness.next(rank)
        // The error view may not exist yet. The safe call with isNullOrEmpty keeps the wait false
        // instead of throwing until the refusal text appears.
        AppHarness.waitFor { !report.findViewById<TextView>(R.id.net_status_error_text)?.text.isNullOrEmpty() }
        assertTrue(report.findViewById<TextView>(R.id.net_status_error_text)!!.text.contains("You have not taken this exam yet"))
        // On refusal the report list gets no adapter at all.
        assertEquals(null, report.binding.rv.adapter)
    }
}
