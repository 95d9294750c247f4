package com.welrinix.lib.core.base

import android.widget.TextView
import com.welrinix.lib.game.ui.paper.PaperItemActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A lib.core screen hears its view model from obtainViewModel on: the exam screen, opened by the
 * exam's play route, shows the error its view model posts when the server has no such paper, and
 * back then closes it through the view model's finish event.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelEventsTest {

    @Before
    fun start() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @Test
    fun theExamScreenShowsItsViewModelsStatusAndFinishes() {
        val home = AppHarness.loginToHome()
        val paper: PaperItemActivity = AppHarness.openRoute(home, "zxzj://student/task/paper/play?task_id=404")

        AppHarness.waitFor { !paper.findViewById<TextView>(R.id.status_error_hint_view)?.text.isNullOrEmpty() }
        paper.onBackPressed()
        assertTrue(paper.isFinishing)
    }
}
