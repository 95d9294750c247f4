package com.welrinix.lib.game.ui.wordbook

import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayActivity
import com.welrinix.lib.game.ui.wordbook.test.WordbookTestReportActivity
import com.welrinix.student.ui.wordbook.WordbookTestPreviewActivity
import com.welrinix.student.AppHarness
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The word book's players: the daily word exercise and the word test, each to its report. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WordbookPlayersTest {

    @Before
    fun fresh() = AppHarness.reset()

    @Test
    fun theDailyWordExerciseRunsToItsReport() {
        val home = AppHarness.loginToHome()
        val book = AppHarness.openRoute<WordBookActivity>(home, "zxzj://student/wordbook/word_exercise")
        // the words of grade 7 not learned yet, one after another; the last answered wrong
        val meanings = listOf("n. 面包", "n. 橙子", "n. 牛奶", "n. 家庭", "n. 朋友")
        for ((i, meaning) in meanings.withIndex()) {
            AppHarness.waitFor { book.supportFragmentManager.findFragmentById(R.id.status_content_view)?.view != null }
            val shown = book.supportFragmentManager.findFragmentById(R.id.status_content_view)!!
            PlayerSteps.chooseOption(shown.requireView()) { if (i < 4) it == meaning else it != meaning }
            AppHarness.waitFor { book.supportFragmentManager.findFragmentById(R.id.status_content_view) !== shown || i == 4 }
        }
        val report = AppHarness.next<WordBookReportActivity>(book)
        AppHarness.settle()
        AppHarness.record("wordbook-report", report.window.decorView)
        // grade 7's eight words are all learned now, five of them today
        val texts = AppHarness.texts(report)
        assertTrue(texts.toString(), texts.contains(AppHarness.app.getString(R.string.game_wordbook_report_all_word, "8")))
        assertTrue(texts.toString(), texts.contains(AppHarness.app.getString(R.string.game_wordbook_report_today, 5, 5)))
    }

    @Test
    fun aWordTestOfTheLearnedWordsRunsToItsReport() {
        val home = AppHarness.loginToHome()
        WordbookTestPreviewActivity.startWithNumAndType(home, "10", "EC")
        val preview = AppHarness.next<WordbookTestPreviewActivity>(home)
        preview.findViewById<android.view.View>(com.welrinix.student.R.id.btn_start)!!.performClick()
        val play = AppHarness.next<WordbookTestPlayActivity>(preview)
        // the words learned, latest first: teacher, school, apple; the last answered wrong
        val meanings = listOf("n. 老师", "n. 学校", "n. 苹果")
        for ((i, meaning) in meanings.withIndex()) {
            AppHarness.waitFor { play.supportFragmentManager.findFragmentById(R.id.container)?.view != null }
            val shown = play.supportFragmentManager.findFragmentById(R.id.container)!!
            PlayerSteps.chooseOption(shown.requireView()) { if (i < 2) it == meaning else it != meaning }
            AppHarness.waitFor { play.supportFragmentManager.findFragmentById(R.id.container) !== shown || play.isFinishing }
        }
        val report = AppHarness.next<WordbookTestReportActivity>(play)
        AppHarness.settle()
        AppHarness.record("wordbook-test-report", report.window.decorView)
        assertTrue(AppHarness.texts(report).contains("67%"))
    }
}
