package com.welrinix.student.ui.testpaper

import android.view.View
import android.widget.TextView
import com.welrinix.lib.game.ui.paper.PaperItemActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The exam screens from the study page's route: the list under both filters, an exam's notice and
 * its start, its class rank and the report of the account's answers, all from what the API stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
class ExamJobsTest {

    @Before
    fun start() = AppHarness.reset()

    private fun rows(list: TestPaperActivity, tab: Int): TestPaperFragment {
        list.binding.vp.currentItem = tab
        lateinit var page: TestPaperFragment
        AppHarness.waitFor {
            page = list.supportFragmentManager.findFragmentByTag("f$tab") as? TestPaperFragment ?: return@waitFor false
            page.isResumed && (page.binding.recyclerView.adapter?.itemCount ?: 0) > 0
        }
        AppHarness.settle()
        return page
    }

    private fun scores(rank: TestPaperRankActivity) = AppHarness.texts(rank.binding.rvRank).filter { it.endsWith("分") }

    @Test
    fun anUndoneExamOpensItsNoticeAndItsRankOrdersScoresThenTimes() {
        val list: TestPaperActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/exam")
        val undone = rows(list, 0)
        assertEquals(listOf("开始", "Unit 3 test", "未作答", "2人完成"), AppHarness.texts(undone.binding.recyclerView))

        undone.binding.recyclerView.getChildAt(0).performClick()
        val prepare: PaperPrepareActivity = AppHarness.next(list)
        AppHarness.waitFor { (prepare.binding.rv.adapter?.itemCount ?: 0) == 3 }
        AppHarness.settle()
        assertTrue(AppHarness.texts(prepare.binding.rv).contains("The test takes 30 minutes."))
        // Start: the exam is no anti-theft one, so its player opens.
        prepare.binding.startButton.performClick()
        AppHarness.assertStarted(prepare, PaperItemActivity::class.java)

        prepare.binding.routeButton.performClick()
        val rank: TestPaperRankActivity = AppHarness.next(prepare)
        AppHarness.waitFor { rank.binding.rvRank.adapter != null }
        AppHarness.settle()
        assertEquals(listOf("90分", "70分"), scores(rank))
        assertEquals(View.GONE, rank.binding.rvMineContainer.visibility)
    }

    @Test
    fun allExamsShowTheAnsweredOneWhoseRankLeadsToTheReport() {
        val list: TestPaperActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/exam")
        val all = rows(list, 1)
        val shown = AppHarness.texts(all.binding.recyclerView)
        assertEquals(listOf("开始", "Unit 3 test", "未作答", "2人完成", "查看", "Unit 2 test", "80分", "3人完成"), shown)

        all.binding.recyclerView.getChildAt(1).performClick()
        val rank: TestPaperRankActivity = AppHarness.next(list)
        AppHarness.waitFor { rank.binding.rvRank.adapter != null }
        AppHarness.settle()
        // Equal scores: the quicker first.
        assertEquals(listOf("100分", "80分", "80分"), scores(rank))
        assertEquals("Lily Green", AppHarness.texts(rank.binding.rvRank)[2])
        assertEquals(listOf("Lily Green", "80分"), AppHarness.texts(rank.binding.rvMineContainer))

        rank.binding.arrowImage.performClick()
        val report: TestPaperReportActivity = AppHarness.next(rank)
        AppHarness.waitFor { report.binding.rv.adapter != null }
        AppHarness.settle()
        assertTrue(AppHarness.texts(report.binding.rv).containsAll(listOf("Listen and choose", "获得80分", "共100分")))
    }

    @Test
    fun theReportOfAnExamNotTakenShowsTheServersRefusal() {
        val rank: TestPaperRankActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/task/paper/rank?task_id=101&jaldera_id=21")
        AppHarness.waitFor { rank.binding.rvRank.adapter != null }
        rank.binding.arrowImage.performClick()
        val report: TestPaperReportActivity = AppHarness.next(rank)
        AppHarness.waitFor { !report.findViewById<TextView>(R.id.net_status_error_text)?.text.isNullOrEmpty() }
        assertTrue(report.findViewById<TextView>(R.id.net_status_error_text)!!.text.contains("You have not taken this exam yet"))
        assertEquals(null, report.binding.rv.adapter)
    }
}
