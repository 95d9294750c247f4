package com.welrinix.student.ui.wordbook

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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WordbookJobsTest {

    @Before
    fun start() = AppHarness.reset()

    @Test
    fun wordbookHome() {
        val home = AppHarness.loginToHome()
        val book: WordbookHomeActivity = AppHarness.openRoute(home, "zxzj://student/word")
        AppHarness.settle()
        AppHarness.record("word-home", book.window.decorView)
        println(AppHarness.texts(book.window.decorView))
        book.binding.ivSetting.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        AppHarness.settle()
        val rv = sheet.findViewById<RecyclerView>(R.id.rv)!!
        println("sheet rows " + rv.childCount + " / " + rv.adapter?.itemCount)
        AppHarness.record("word-setting", sheet.window!!.decorView)
        println(AppHarness.texts(sheet.window!!.decorView))
        rv.getChildAt(1).performClick()
        val confirm = ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        println(AppHarness.texts(confirm.window!!.decorView))
        confirm.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick()
        AppHarness.settle()
        println("toast " + AppHarness.latestToastText())
        AppHarness.record("word-setting2", sheet.window!!.decorView)
        println(AppHarness.texts(sheet.window!!.decorView))
    }

    @Test
    fun textbookAndGrade() {
        val home = AppHarness.loginToHome()
        val progress: WordbookProgressActivity = AppHarness.openRoute(home, "zxzj://student/wordbook/word_progress")
        AppHarness.settle()
        AppHarness.record("word-progress", progress.window.decorView)
        println(AppHarness.texts(progress.window.decorView))
        progress.binding.button.performClick()
        val controller = org.robolectric.Robolectric.buildActivity(WordbookArrangementActivity::class.java, AppHarness.assertStarted(progress, WordbookArrangementActivity::class.java)).setup()
        val arrangement = controller.get()
        AppHarness.settle()
        AppHarness.record("word-arrangement", arrangement.window.decorView)
        println(AppHarness.texts(arrangement.window.decorView))
        arrangement.binding.chooseTextbook.performClick()
        val textbook: WordbookTextbookActivity = AppHarness.next(arrangement)
        AppHarness.settle()
        AppHarness.record("word-textbook", textbook.window.decorView)
        println(AppHarness.texts(textbook.window.decorView))
        val group = androidx.databinding.DataBindingUtil.getBinding<com.welrinix.vanthinkstudent.databinding.TextBookListItemBinding>(textbook.binding.rv.getChildAt(0))!!
        group.selectBox.performClick()
        println("button " + textbook.binding.button.visibility)
        textbook.binding.button.performClick()
        AppHarness.settle()
        println("hint " + textbook.binding.successHint.visibility + " " + textbook.binding.successHint.text)
        controller.pause().resume()
        AppHarness.settle()
        AppHarness.record("word-arrangement2", arrangement.window.decorView)
        println(AppHarness.texts(arrangement.window.decorView))
        arrangement.binding.chooseGrade.performClick()
        val grade: com.welrinix.student.ui.profile.grade.ChooseGradeActivity = AppHarness.next(arrangement)
        AppHarness.settle()
        AppHarness.record("word-grade", grade.window.decorView)
        println(AppHarness.texts(grade.window.decorView))
        grade.binding.rv.getChildAt(1).performClick()
        AppHarness.settle()
        println(AppHarness.texts(grade.window.decorView))
        grade.binding.toWord.performClick()
        AppHarness.settle()
        println("toast " + AppHarness.latestToastText() + " finishing " + grade.isFinishing)
        println("next " + org.robolectric.Shadows.shadowOf(grade).nextStartedActivity)
        println(com.welrinix.vanthinkstudent.d.AuthStore.getOauthAccount()?.account?.grade?.name)
    }

    @Test
    fun myWords() {
        val home = AppHarness.loginToHome()
        val words: WordbookMyWordActivity = AppHarness.openRoute(home, "zxzj://student/wordbook/my_word")
        AppHarness.settle()
        AppHarness.record("word-my", words.window.decorView)
        println(AppHarness.texts(words.window.decorView))
        val row = androidx.databinding.DataBindingUtil.getBinding<com.welrinix.vanthinkstudent.databinding.ItemWordbookMyWordBinding>(words.binding.rv.getChildAt(2))!!
        row.root.performClick()
        println("next " + org.robolectric.Shadows.shadowOf(words).peekNextStartedActivity())
        val all: com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordActivity = AppHarness.next(words)
        AppHarness.settle()
        AppHarness.record("word-all", all.window.decorView)
        println(AppHarness.texts(all.window.decorView))
        val pager = all.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp)!!
        val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as androidx.fragment.app.Fragment
        page.requireView().findViewById<View>(R.id.iv_star)!!.performClick()
        all.onBackPressed()
        AppHarness.settle()
        println("toast " + AppHarness.latestToastText())
        val test: com.welrinix.vanthinkstudent.ui.wordbook.all.AllWordTestActivity = AppHarness.next(all)
        AppHarness.settle()
        AppHarness.record("word-all-test", test.window.decorView)
        println(AppHarness.texts(test.window.decorView))
        fun find(v: View, text: String): View? {
            if (v is android.widget.TextView && v.text.toString() == text && v.isShown) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
            return null
        }
        val write = test.supportFragmentManager.findFragmentById(R.id.status_content_view) as com.welrinix.vanthinkstudent.ui.exercise.game.flashcard.write.FlashcardWriteFragment
        "school".forEach { write.append(it) }
        AppHarness.settle()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        AppHarness.settle()
        println("toast " + AppHarness.latestToastText() + " finishing " + test.isFinishing)
        println(AppHarness.texts(test.window.decorView))
    }

    @Test
    fun rankAndTest() {
        val home = AppHarness.loginToHome()
        val book: WordbookHomeActivity = AppHarness.openRoute(home, "zxzj://student/word")
        AppHarness.settle()
        book.binding.ivRanking.performClick()
        val rank: WordbookRankActivity = AppHarness.next(book)
        AppHarness.settle()
        AppHarness.record("word-rank", rank.window.decorView)
        println(AppHarness.texts(rank.window.decorView))
        rank.binding.tvScreen.performClick()
        AppHarness.settle()
        val sheet = ShadowDialog.getLatestDialog()
        println(AppHarness.texts(sheet.window!!.decorView))
        book.binding.ivTest.performClick()
        val test: WordbookTestActivity = AppHarness.next(book)
        AppHarness.settle()
        AppHarness.record("word-test", test.window.decorView)
        println(AppHarness.texts(test.window.decorView))
        test.binding.tvTitle.performClick()
        println("next " + org.robolectric.Shadows.shadowOf(test).nextStartedActivity)
    }
}
