package com.welrinix.lib.game.ui.homework

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.R
import com.welrinix.lib.game.widget.ChoiceItemView
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView
import com.welrinix.student.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The reading and sentence games of homework 512 (cloze, reading choice, listening choice, word fill) as its detail
 * starts them: each played through its own controls to the report, all right and then with one answer wrong, and
 * the score the server kept shown in the homework's detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadingGamesTest {

    @Before
    fun fresh() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @Test
    fun clozeBlanksAreFilledFromTheirPages() {
        val home = AppHarness.loginToHome()
        fun play(third: String) = playRow(home, 0) { play, commit ->
            // Nothing picked yet: the commit is off. Each pick turns the pager on to the next blank's page.
            assertFalse(commit.isEnabled)
            // A finger's tap on the text size bar's A++ sets the article in its largest size.
            AppHarness.fingerTap(AppHarness.findText(play.window.decorView, "A++")!!)
            assertEquals(play.resources.getDimension(R.dimen.game_text_size_great),
                AppHarness.find(play.window.decorView, RichUnderLineTextView::class.java)!!.textSize)
            chooseOnPage(play, 0, "goes")
            chooseOnPage(play, 1, "rides")
            chooseOnPage(play, 2, third)
            AppHarness.recordShown("reading-cl", play.window.decorView)
        }
        assertEquals("Exercise report rate: 100%", play("is"))
        assertEquals("Exercise report rate: 67%", play("are"))
    }

    @Test
    fun readingChoiceIsAnsweredAndCommitted() {
        val home = AppHarness.loginToHome()
        fun play(second: String) = playRow(home, 1) { play, commit ->
            // Nothing picked: the commit is off.
            assertFalse(commit.isEnabled)
            choose(play, 0, "Max")
            choose(play, 1, second)
            choose(play, 2, "Run after birds")
            AppHarness.recordShown("reading-rc", play.window.decorView)
        }
        assertEquals("Exercise report rate: 100%", play("Every morning"))
        assertEquals("Exercise report rate: 67%", play("At night"))
    }

    @Test
    fun recordingIsHeardThenItsQuestionsCommitted() {
        val home = AppHarness.loginToHome()
        fun play(second: String) = playRow(home, 2) { play, commit ->
            AppHarness.findText(play.window.decorView, "播放录音，开始答题")!!
            assertFalse(commit.isEnabled)
            play.findViewById<View>(com.welrinix.lib.media.MediaId.exo_play)!!.performClick()
            choose(play, 0, "To the zoo")
            choose(play, 1, second)
            // The commit waits for the recording's end.
            AppHarness.waitFor { commit.isEnabled }
            AppHarness.recordShown("reading-fs", play.window.decorView)
        }
        assertEquals("Exercise report rate: 100%", play("By train"))
        assertEquals("Exercise report rate: 50%", play("By bus"))
    }

    @Test
    fun wordsFillTheArticlesBlanks() {
        val home = AppHarness.loginToHome()
        fun play(third: String) = playRow(home, 3) { play, commit ->
            val article = AppHarness.find(play.window.decorView, RichUnderLineTextView::class.java)!!
            val choices = play.findViewById<ViewGroup>(R.id.content)!!
            fun word(text: String) = (0 until choices.childCount).map { choices.getChildAt(it) as ChoiceItemView }.first { it.item == text }
            word("live").performClick()
            PlayerSteps.tapBlank(article, 1)
            word("visit").performClick()
            PlayerSteps.tapBlank(article, 2)
            word("make").performClick()
            assertEquals(listOf("live", "visit", "make"), article.blankText)
            // A tap on a blank gives its word back, and the commit waits for it again.
            PlayerSteps.tapBlank(article, 2)
            assertEquals(listOf("live", "visit", ""), article.blankText)
            assertFalse(commit.isEnabled)
            word(third).performClick()
            AppHarness.recordShown("reading-ss", play.window.decorView)
        }
        assertEquals("Exercise report rate: 100%", play("make"))
        assertEquals("Exercise report rate: 67%", play("made"))
    }

    /**
     * Opens row [row] of homework 512, answers through [answer] (given the player and its commit button),
     * commits and returns the report's rate, once the homework's detail shows it too.
     */
    private fun playRow(home: Activity, row: Int, answer: (FragmentActivity, View) -> Unit): String {
        val detail = PlayerSteps.tapTestbank(home, "512", row)
        val play: FragmentActivity = AppHarness.next(detail)
        var commit: View? = null
        AppHarness.waitFor {
            commit = AppHarness.find(play.window.decorView, FloatingActionButton::class.java) ?: AppHarness.findText(play.window.decorView, "Commit")
            commit != null
        }
        answer(play, commit!!)
        AppHarness.fingerTap(commit!!)
        return PlayerSteps.reportRate(play, detail)
    }

    /** Picks [answer] among the choices of question [question] (numbered from 0) on screen. */
    private fun choose(play: FragmentActivity, question: Int, answer: String) = AppHarness.tap(choice(play, question, answer))

    /**
     * Once the cloze's pager rests on the page of blank [question], a finger's tap there on its choice [answer].
     * The pager scrolls as the screen draws its frames, which the test draws here.
     */
    private fun chooseOnPage(play: FragmentActivity, question: Int, answer: String) {
        val pager = play.findViewById<ViewPager>(R.id.vp)!!
        val screen = play.window.decorView
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        AppHarness.waitFor {
            screen.draw(frame)
            pager.currentItem == question && pager.scrollX == question * pager.width
        }
        AppHarness.fingerTap(choice(play, question, answer))
    }

    /** The choice [answer] of question [question] (numbered from 0). */
    private fun choice(play: FragmentActivity, question: Int, answer: String): View {
        var quiz: ViewGroup? = null
        AppHarness.waitFor {
            quiz = quizzes(play.findViewById(R.id.container)!!).firstOrNull {
                (it.parent as View).findViewById<TextView>(R.id.question)!!.text.startsWith("${question + 1}.")
            }
            quiz != null
        }
        return (0 until quiz!!.childCount).map { quiz!!.getChildAt(it) as ChoiceItemView }.first { it.item == answer }
    }

    private fun quizzes(root: View): List<ViewGroup> =
        if (root.id == R.id.quiz) listOf(root as ViewGroup)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { quizzes(root.getChildAt(it)) } else emptyList()
}
