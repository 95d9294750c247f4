package com.welrinix.student.ui.testpaper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExamJobsTest {

    @Before
    fun start() = AppHarness.reset()

    @Test
    fun examList() {
        val home = AppHarness.loginToHome()
        val list: TestPaperActivity = AppHarness.openRoute(home, "zxzj://student/exam")
        AppHarness.settle()
        AppHarness.record("exam-list", list.window.decorView)
        println(AppHarness.texts(list.window.decorView))
        val frag = list.supportFragmentManager.fragments.first() as TestPaperFragment
        val rv = frag.binding.recyclerView
        println("rows " + rv.childCount + " / " + rv.adapter?.itemCount + " frags " + list.supportFragmentManager.fragments.size)
        for (f in list.supportFragmentManager.fragments) { val b = (f as TestPaperFragment).binding; println("container " + b.container.visibility + " " + b.container.id + " " + f.view?.findViewById<View>(R.id.net_status)) }
        rv.getChildAt(0).performClick()
        val prepare: PaperPrepareActivity = AppHarness.next(list)
        AppHarness.settle()
        AppHarness.record("exam-prepare", prepare.window.decorView)
        println(AppHarness.texts(prepare.window.decorView))
        prepare.binding.routeButton.performClick()
        val rank: TestPaperRankActivity = AppHarness.next(prepare)
        AppHarness.settle()
        AppHarness.record("exam-rank", rank.window.decorView)
        println(AppHarness.texts(rank.window.decorView))
    }

    @Test
    fun examReport() {
        val home = AppHarness.loginToHome()
        val rank: TestPaperRankActivity = AppHarness.openRoute(home, "zxzj://student/task/paper/rank?task_id=102&jaldera_id=21")
        AppHarness.settle()
        AppHarness.record("exam-rank2", rank.window.decorView)
        println(AppHarness.texts(rank.window.decorView))
        rank.binding.arrowImage.performClick()
        val report: TestPaperReportActivity = AppHarness.next(rank)
        AppHarness.settle()
        AppHarness.record("exam-report", report.window.decorView)
        println(AppHarness.texts(report.window.decorView))
    }
}
