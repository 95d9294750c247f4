/*
 * Drives the word book screens end to end under Robolectric. Each test resets AppHarness before it
 * and ends it after, logs in, and opens a screen by its zxzj route or by clicking through from the
 * home page. It reads views and bindings only after AppHarness.waitFor has seen the expected data
 * arrive. A screen the test must pause, resume or restart is built as a Robolectric controller
 * from the intent the previous screen started; the others come from AppHarness.next. The shared
 * steps are wordHome, which opens the home page, and pickRule, which taps a study rule and waits
 * for its toast.
 */
package com.welrinix.student.ui.wordbook

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welrinix.lib.game.ui.wordbook.WordBookActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.profile.grade.ChooseGradeActivity
import com.welrinix.student.widget.binding.MultiTypeBindingAdapter
import com.welrinix.vanthinkstudent.bean.wordbook.MyWordBean
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.databinding.TextBookListItemBinding
import com.welrinix.vanthinkstudent.databinding.TextbookItemBinding
import com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivity
import com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The word book's screens from its route: the home page and its study setting, choosing a textbook
 * and a grade, my words (starred and tested), progress, ranking and the test entry, all from what the
 * API stand-in keeps.
 */
@RunWith(RobolectricTestRunner::class)
class WordbookJobsTest {

    /**
     * Runs before every test, so each test starts from the harness's reset data and no screen or
     * login is carried over from an earlier test.
     */
    @Before
    fun start() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    /**
     * Returns the word book home page after its word count has loaded, so callers can read
     * tvWordCount and click its icons straight away.
     */
    private fun wordHome(): WordbookHomeActivity {
        val book: WordbookHomeActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/word")
        // The count text starts empty, so a non-empty text is the sign that the home data has been
        // bound.
        AppHarness.waitFor { book.binding.tvWordCount.text.isNotEmpty() }
        AppHarness.settle()
        // The first visit may show the screen's guide pictures first.
        while (org.robolectric.Shadows.shadowOf(book).nextStartedActivity != null) Unit
        return book
    }

    /** Picks the rule at [index] of the study setting sheet, confirming the once-a-day prompt. */
    private fun pickRule(rules: RecyclerView, index: Int) {
        // The toast from an earlier pick is cleared first; otherwise the wait below would pass at
        // once on that old toast instead of waiting for the toast from this pick.
        AppHarness.latestToastText()?.let { org.robolectric.shadows.ShadowToast.reset() }
        rules.getChildAt(index).performClick()
        // The dialog confirmed here is the once-a-day prompt; the toast waited for below is the
        // server's answer to the change.
        AppHarness.confirmDialog()
        AppHarness.waitFor { AppHarness.latestToastText() != null }
        AppHarness.settle()
    }

    @Test
    fun theHomeCountsTheWordsLearnedAndTheStudySettingChangesOnceADay() {
        val book = wordHome()
        // The home page shows 3 learned words; the test entry checked in the ranking test passes
        // the same number on.
        assertEquals("3", book.binding.tvWordCount.text.toString())

        // A drawable and a width above zero show that each of the six icons was both loaded and
        // laid out, not just inflated.
        assertTrue(book.binding.run { listOf(ivMyWord, ivProgress, ivRanking, ivSetting, ivTest, ivWordbookHelp) }.all { it.drawable != null && it.width > 0 })
        book.binding.ivSetting.performClick()
        // The rule list is looked up inside the latest dialog rather than the activity, because
        // the study setting opens as a sheet over the home page.
        val rules = AppHarness.latestDialog().findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.settle()
        // Picking row 1 is a change from the current setting, so the server accepts it and the
        // toast reads 设置成功.
        pickRule(rules, 1)
        assertEquals("设置成功", AppHarness.latestToastText())
        // The home page reloads after the change, and the sheet's rows follow it.
        AppHarness.waitFor { book.viewModel.home.value?.data?.wordbookStudySetting?.list?.get(1)?.isSelect == 1 }
        // After the reload the sheet still has 3 rows, so the rows are updated in place and not
        // appended again.
        assertEquals(3, rules.adapter!!.itemCount)

        // A second change on the same day is refused, and the server's message is shown as the
        // toast text.
        pickRule(rules, 0)
        assertEquals("The study setting can be changed once a day(2712)", AppHarness.latestToastText())
    }

    @Test
    fun aChosenTextbookAndGradeMakeTheWordBook() {
        val progress: WordbookProgressActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/wordbook/word_progress")
        AppHarness.waitFor { progress.binding.rvProgress.adapter != null }
        AppHarness.settle()
        assertTrue(AppHarness.texts(progress.binding.rvProgress).contains("系统推送 1/2/8"))

        progress.binding.button.performClick()
        // The arrangement screen is kept as a controller rather than taken with AppHarness.next,
        // so that it can be paused and resumed later to reload after the textbook is chosen.
        val arrangement = Robolectric.buildActivity(WordbookArrangementActivity::class.java,
                AppHarness.assertStarted(progress, WordbookArrangementActivity::class.java)).setup()
        AppHarness.waitFor { arrangement.get().binding.chooseGrade.text.isNotEmpty() }
        // Before any choice, the grade label shows the logged-in account's grade.
        assertEquals("Grade 7", arrangement.get().binding.chooseGrade.text.toString())

        arrangement.get().binding.chooseTextbook.performClick()
        val textbook: WordbookTextbookActivity = AppHarness.next(arrangement.get())
        AppHarness.waitFor { (textbook.binding.rv.adapter?.itemCount ?: 0) > 0 }
        AppHarness.settle()
        // Ticking a textbook group's select box ticks all of its units, which enables the confirm
        // button clicked next.
        DataBindingUtil.getBinding<TextBookListItemBinding>(textbook.binding.rv.getChildAt(0))!!.selectBox.performClick()
        textbook.binding.button.performClick()
        AppHarness.waitFor { textbook.binding.successHint.visibility == View.VISIBLE }
        assertEquals("词书布置成功啦，你现在可以去背单词啦！", textbook.binding.successHint.text.toString())

        // The arrangement screen reloads its textbook and units when it resumes, so the choice
        // made on the textbook screen only shows after this pause and resume.
        arrangement.pause().resume()
        AppHarness.waitFor { arrangement.get().binding.chooseTextbook.text.isNotEmpty() }
        AppHarness.settle()
        assertEquals("English 7A (People's)", arrangement.get().binding.chooseTextbook.text.toString())
        // The unit list holds the two units of the chosen textbook, in order.
        assertEquals(listOf("Unit 1 My school", "Unit 2 Food"), AppHarness.texts(arrangement.get().binding.rv))

        arrangement.get().binding.chooseGrade.performClick()
        val grade: ChooseGradeActivity = AppHarness.next(arrangement.get())
        AppHarness.waitFor { (grade.binding.rv.adapter?.itemCount ?: 0) == 2 }
        AppHarness.settle()
        // Row 1 of the two grades is the grade other than the current one; choosing it changes the
        // account's grade, as the last assertion checks.
        grade.binding.rv.getChildAt(1).performClick()
        AppHarness.waitFor { grade.binding.successDialog.visibility == View.VISIBLE }
        grade.binding.toWord.performClick()
        AppHarness.assertStarted(grade, WordBookActivity::class.java)
        assertEquals("Grade 8", AuthStore.getOauthAccount()!!.account.grade.name)
    }

    @Test
    fun aUnitTickedAloneIsUntickedWithItsTextbook() {
        val progress: WordbookProgressActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/wordbook/word_progress")
        AppHarness.waitFor { progress.binding.rvProgress.adapter != null }
        progress.binding.button.performClick()
        val arrangement: WordbookArrangementActivity = AppHarness.next(progress)
        AppHarness.waitFor { arrangement.binding.chooseGrade.text.isNotEmpty() }
        arrangement.binding.chooseTextbook.performClick()
        val textbook: WordbookTextbookActivity = AppHarness.next(arrangement)
        AppHarness.waitFor { (textbook.binding.rv.adapter?.itemCount ?: 0) > 0 }
        AppHarness.settle()
        // The binding is looked up again on every call rather than kept, because the group row at
        // child 0 can be rebound after each tap.
        fun group() = DataBindingUtil.getBinding<TextBookListItemBinding>(textbook.binding.rv.getChildAt(0))!!
        // Its first unit, then the whole textbook ticked, then the whole textbook unticked.
        AppHarness.tap(DataBindingUtil.getBinding<TextbookItemBinding>(group().itemRv.getChildAt(0))!!.leftIcon)
        AppHarness.fingerTap(group().selectBox)
        AppHarness.fingerTap(group().selectBox)
        // With no unit left ticked, the confirm button is gone and its disabled twin shows
        // instead.
        assertEquals(View.GONE, textbook.binding.button.visibility)
        assertEquals(View.VISIBLE, textbook.binding.buttonDisable.visibility)
    }

    @Test
    fun myWordsAreStarredThenTestedAndTheTestRaisesTheirLevel() {
        val words: WordbookMyWordActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/wordbook/my_word")
        AppHarness.waitFor { (words.binding.rv.adapter?.itemCount ?: 0) > 0 }
        AppHarness.settle()
        // Row 0 is the header, so getChildAt(2) below is the word school (rows: header, apple,
        // school, teacher).
        assertEquals(listOf("共3词，点击单词查看详情", "apple", "school", "teacher"), AppHarness.texts(words.binding.rv))

        words.binding.rv.getChildAt(2).performClick()
        val all: AllWordActivity = AppHarness.next(words)
        AppHarness.settle()
        val pager = all.findViewById<ViewPager>(R.id.vp)!!
        // instantiateItem returns the fragment already shown for the pager's current item, so its
        // view holds the word that was tapped.
        val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as androidx.fragment.app.Fragment
        assertTrue(AppHarness.texts(page.requireView()).contains("school"))
        page.requireView().findViewById<View>(R.id.iv_star)!!.performClick()
        // Leaving the word pages after starring one opens the test of the starred words, which is
        // the screen AppHarness.next(all) takes.
        all.onBackPressed()

        // The starred word is tested: spelled right at the first try.
        val test: AllWordTestActivity = AppHarness.next(all)
        AppHarness.settle()
        val write = test.supportFragmentManager.findFragmentById(R.id.status_content_view) as FlashcardWriteFragment
        "school".forEach { write.append(it) }
        AppHarness.waitFor { test.isFinishing }

        // The list is loaded again so that the level the test saved is read back from the server's
        // data.
        words.refresh()
        lateinit var school: MyWordBean
        // school is assigned inside the condition, so it holds the last row read when the wait
        // ends. items[2] is the same school row as in the list above.
        AppHarness.waitFor { school = (words.binding.rv.adapter as MultiTypeBindingAdapter).items[2] as MyWordBean; school.fluencyLevel == 2 }
        // The star given before the test is kept after the level rises.
        assertEquals(listOf("school", 1), listOf(school.word, school.isStar))
    }

    @Test
    fun aWordsChineseFollowsTheToggleAfterTheUserLeavesAndComesBack() {
        val words: WordbookMyWordActivity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/wordbook/my_word")
        AppHarness.waitFor { (words.binding.rv.adapter?.itemCount ?: 0) > 0 }
        AppHarness.settle()
        words.binding.rv.getChildAt(2).performClick()
        var intent: android.content.Intent? = null
        // The word page may start only after the click is handled, so the wait keeps reading the
        // next started intent until one appears.
        AppHarness.waitFor { intent = org.robolectric.Shadows.shadowOf(words).nextStartedActivity; intent != null }
        // The word screen is built from that intent as a controller, so its lifecycle can be
        // driven below.
        val screen = Robolectric.buildActivity(AllWordActivity::class.java, intent).setup()
        val pager = screen.get().findViewById<ViewPager>(R.id.vp)!!
        val page = (pager.adapter!!.instantiateItem(pager, pager.currentItem) as androidx.fragment.app.Fragment).requireView()
        AppHarness.waitFor { AppHarness.texts(page).contains("school") }
        // The fetched word shows with no loading wheel left on its page.
        assertEquals(false, AppHarness.find(page, android.widget.ProgressBar::class.java)?.isShown ?: false)
        val chinese = page.findViewById<View>(R.id.tv_chinese)!!
        assertEquals(View.VISIBLE, chinese.visibility)

        // The user leaves for another app, comes back and turns the Chinese side off.
        screen.pause().stop().restart().start().resume()
        AppHarness.fingerTap(screen.get().findViewById(R.id.side)!!)
        // INVISIBLE, not GONE: the Chinese text is hidden but keeps its space on the page.
        assertEquals(View.INVISIBLE, chinese.visibility)
    }

    @Test
    fun theRankingAndTheTestEntryFollowTheWordsLearned() {
        val book = wordHome()
        book.binding.ivRanking.performClick()
        val rank: WordbookRankActivity = AppHarness.next(book)
        AppHarness.waitFor { rank.binding.rvRank.adapter != null }
        AppHarness.settle()
        assertEquals("Class 7-2", rank.binding.tvScreen.text.toString())
        // Only the texts ending in 词 are counts; the first two rows have 4 and 3 words, so the
        // list is ranked by words learned.
        assertEquals(listOf("4词", "3词"), AppHarness.texts(rank.binding.rvRank).filter { it.endsWith("词") }.take(2))
        // The user's own row, shown apart from the list, has the same 3 words as the home page
        // count.
        assertEquals(listOf("Lily Green", "3词"), AppHarness.texts(rank.binding.rvMineContainer))

        book.binding.ivTest.performClick()
        val test: WordbookTestActivity = AppHarness.next(book)
        AppHarness.waitFor { test.binding.rvWordTestSetting.adapter != null }
        AppHarness.settle()
        // Row 0 of the test settings is picked before starting; it is the choice the preview
        // receives as key_type EC.
        test.binding.rvWordTestSetting.getChildAt(0).performClick()
        AppHarness.findText(test.window.decorView, "Start the test")!!.performClick()
        val preview = AppHarness.assertStarted(test, WordbookTestPreviewActivity::class.java)
        // key_num is the 3 words the home page counts, passed on as a string.
        assertEquals(listOf("3", "EC"), listOf(preview.getStringExtra("key_num"), preview.getStringExtra("key_type")))
    }
}
