package com.welrinix.lib.game.ui.wordbook

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.lib.game.ui.wordbook.test.WordbookTestPlayActivity
import com.welrinix.lib.game.ui.wordbook.test.WordbookTestReportActivity
import com.welrinix.student.ui.wordbook.WordbookHomeActivity
import com.welrinix.student.ui.wordbook.WordbookMyWordActivity
import com.welrinix.student.ui.wordbook.WordbookRankActivity
import com.welrinix.student.ui.wordbook.WordbookTestActivity
import com.welrinix.student.ui.wordbook.WordbookTestPreviewActivity
import com.welrinix.student.AppHarness
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivity
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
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

    @After
    fun end() = AppHarness.end()

    @Test
    fun theDailyWordExerciseRunsToItsReport() {
        val home = AppHarness.loginToHome()
        val book = AppHarness.openRoute<WordBookActivity>(home, "zxzj://student/wordbook/word_exercise")
        // the words of grade 7 not learned yet, one after another; the last answered wrong
        val meanings = listOf("n. 面包", "n. 橙子", "n. 牛奶", "n. 家庭", "n. 朋友")
        for ((i, meaning) in meanings.withIndex()) {
            AppHarness.waitFor { book.supportFragmentManager.findFragmentById(R.id.status_content_view)?.view != null }
            val shown = book.supportFragmentManager.findFragmentById(R.id.status_content_view)!!
            if (i == 0) {
                // the word asked above its meanings
                AppHarness.recordShown("wordbook-word-choice", book.window.decorView)
                assertEquals("bread", shown.requireView().findViewById<TextView>(R.id.title_text)!!.text.toString())
            }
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
        // the results are in: no loading spinner stays on the report
        val status = report.findViewById<android.view.ViewGroup>(R.id.status_layout)!!
        assertTrue((0 until status.childCount).map { status.getChildAt(it) }
            .none { it.visibility == View.VISIBLE && it is android.widget.FrameLayout && it.getChildAt(0) is android.widget.ProgressBar })
        // 排行榜 opens the word book's rank; Retry starts a new word book and closes the report
        AppHarness.fingerTap(report.findViewById(R.id.rank_button)!!)
        val rank = org.robolectric.Shadows.shadowOf(report).nextStartedActivity
        assertEquals(WordbookRankActivity::class.java.name, AppHarness.app.packageManager.resolveActivity(rank, 0)!!.activityInfo.name)
        AppHarness.fingerTap(report.findViewById(R.id.btn_retry)!!)
        AppHarness.assertStarted(report, WordBookActivity::class.java)
        assertTrue(report.isFinishing)
        // Back closes it (the report made again, as a turn of the screen makes it)
        val again = AppHarness.start<WordBookReportActivity>(report.intent)
        AppHarness.fingerTap(again.findViewById(R.id.btn_back)!!)
        assertTrue(again.isFinishing)
    }

    @Test
    fun aWordTestOfTheLearnedWordsRunsToItsReport() {
        // word book home → test icon → the first count → the preview of the words to be tested
        val book = AppHarness.openRoute<WordbookHomeActivity>(AppHarness.loginToHome(), "zxzj://student/word")
        AppHarness.waitFor { book.binding.ivTest.hasOnClickListeners() }
        assertTrue(book.binding.ivTest.drawable != null && book.binding.ivTest.width > 0)
        book.binding.ivTest.performClick()
        val test = AppHarness.next<WordbookTestActivity>(book)
        AppHarness.rows(test.binding.rvWordTestSetting)[0].performClick()
        test.binding.tvTitle.performClick()
        val preview = AppHarness.next<WordbookTestPreviewActivity>(test)
        AppHarness.rows(preview.binding.rv, 3)
        AppHarness.record("wordbook-test-preview", preview.window.decorView)
        assertTrue(preview.findViewById<View>(com.welrinix.student.R.id.back)!!.bottom <= preview.binding.contentLayout.top)
        // the words learned, latest first, each with its meaning, and the button that starts the test
        assertEquals(listOf("teacher", "n. 老师", "school", "n. 学校", "apple", "n. 苹果"), AppHarness.texts(preview.binding.rv))
        AppHarness.findText(preview.window.decorView, AppHarness.app.getString(com.welrinix.student.R.string.wordbook_test_start))!!.performClick()
        val play = AppHarness.next<WordbookTestPlayActivity>(preview)
        // the words learned, latest first: teacher, school, apple; the last answered wrong
        val meanings = listOf("n. 老师", "n. 学校", "n. 苹果")
        for ((i, meaning) in meanings.withIndex()) {
            AppHarness.waitFor { play.supportFragmentManager.findFragmentById(R.id.container)?.view != null }
            val shown = play.supportFragmentManager.findFragmentById(R.id.container)!!
            PlayerSteps.chooseOption(shown.requireView()) { if (i < 2) it == meaning else it != meaning }
            AppHarness.waitFor { play.supportFragmentManager.findFragmentById(R.id.container) !== shown || play.isFinishing }
        }
        val shown = org.robolectric.Robolectric.buildActivity(WordbookTestReportActivity::class.java,
            AppHarness.assertStarted(play, WordbookTestReportActivity::class.java)).setup()
        AppHarness.settle()
        AppHarness.record("wordbook-test-report", shown.get().window.decorView)
        assertTrue(AppHarness.texts(shown.get()).contains("67%"))
        // a turn of the screen keeps the report: the score, sent once, is not sent again
        val report = shown.recreate().get()
        AppHarness.settle()
        assertTrue(AppHarness.texts(report).contains("67%"))
        // 分享 opens the report's share; 再测一次 asks for the same test again
        AppHarness.fingerTap(report.findViewById(R.id.btn_share)!!)
        AppHarness.assertStarted(report, com.welrinix.lib.core.share.ShareActivity::class.java)
        AppHarness.fingerTap(report.findViewById(R.id.tv_title)!!)
        val again = AppHarness.next<WordbookTestPreviewActivity>(report)
        AppHarness.rows(again.binding.rv, 3)
        assertEquals(listOf("teacher", "n. 老师", "school", "n. 学校", "apple", "n. 苹果"), AppHarness.texts(again.binding.rv))
    }

    @Test
    fun aWrongSpellingInTheMyWordsTestMovesOnAndIsSaved() {
        // my words → a word starred on its card → back: the starred word is tested, written from its meaning
        val words = AppHarness.openRoute<WordbookMyWordActivity>(AppHarness.loginToHome(), "zxzj://student/wordbook/my_word")
        AppHarness.rows(words.binding.rv, 3)[2].performClick()
        val all = AppHarness.next<AllWordActivity>(words)
        AppHarness.settle()
        val pager = all.findViewById<ViewPager>(com.welrinix.student.R.id.vp)!!
        val card = pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment
        // the star shows, and shows another colour once tapped
        card.requireView().findViewById<ImageView>(com.welrinix.student.R.id.iv_star)!!.let { star -> val off = star.drawable.current; star.performClick(); assertTrue(star.drawable.current !== off) }
        all.onBackPressed()
        val test = AppHarness.next<AllWordTestActivity>(all)
        AppHarness.settle()
        val write = test.supportFragmentManager.findFragmentById(com.welrinix.student.R.id.status_content_view)!!.requireView()
        assertEquals("n. 学校", write.findViewById<TextView>(com.welrinix.student.R.id.chinese)!!.text.toString())
        // "school" misspelled at its full length: the card is handed in, the test ends and saves it as wrong
        PlayerSteps.type(write.findViewById(com.welrinix.student.R.id.keyboard)!!, "schoal")
        AppHarness.waitFor { test.isFinishing }
        val saved = AppHarness.serverData().getAsJsonArray("scores").last().asJsonObject
        assertEquals(listOf("word", "2", 1), listOf(saved["type"].asString, saved["resource_id"].asString, saved["repeat_count"].asInt))
    }
}
