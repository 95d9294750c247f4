package com.welrinix.student.ui.card

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.card.detail.PuzzleDetailActivity
import com.welrinix.student.ui.card.detail.PuzzleGetRewardFragActivity
import com.welrinix.student.ui.card.detail.PuzzleShareDialog
import com.welrinix.student.ui.card.list.PuzzleListActivity
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.vanthinkstudent.ui.share.ShareImageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The puzzle cards from the program's start: a piece drawn for a finished task (routes puzzle and
 * clock), the puzzle and the list of puzzles, a finished puzzle shared, a draw for an unfinished
 * task refused, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleJobsTest {

    @Before
    fun reset() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    /** The reward screen of a route, once the server's answer shows. */
    private fun draw(home: HomeActivity, route: String): PuzzleGetRewardFragActivity {
        val screen = AppHarness.openRoute<PuzzleGetRewardFragActivity>(home, route)
        AppHarness.waitFor { screen.binding.closeButton.hasOnClickListeners() || screen.isFinishing }
        return screen
    }

    /** Lily plays homework 503 (Unit 3 challenge) to its end from its detail: the word choice all right, then the hangman's words. */
    private fun finishChallenge(home: HomeActivity) {
        val choice: HomeworkPlayActivity<*> = AppHarness.next(PlayerSteps.tapTestbank(home, "503", 0))
        for (meaning in listOf("河", "桥", "山")) PlayerSteps.tapOption(choice) { it == meaning }
        AppHarness.next<Activity>(choice)
        // Its standard reached, the second game opens: each word's letters typed on the game's keyboard.
        val hangman: HomeworkPlayActivity<*> = AppHarness.next(PlayerSteps.tapTestbank(home, "503", 1))
        val words = mapOf("湖" to "lake", "路" to "road")
        repeat(words.size) {
            var hint: TextView? = null
            AppHarness.waitFor { hint = hangman.findViewById(R.id.hint); hint?.text.toString() in words }
            val shown = hint!!.text.toString()
            val keys = hangman.findViewById<ViewGroup>(R.id.keyboard)!!
            for (letter in words.getValue(shown).toSet()) {
                (0 until keys.childCount).map(keys::getChildAt).first { (it as TextView).text == letter.toString() }.performClick()
            }
            AppHarness.waitFor { hangman.findViewById<TextView>(R.id.hint)?.text.toString() != shown || hangman.isFinishing }
        }
        AppHarness.next<Activity>(hangman)
    }

    @Test
    fun aPieceForAFinishedTaskShowsInThePuzzleAndTheList() {
        val home = AppHarness.loginToHome()
        finishChallenge(home)
        // the finished homework's detail offers the draw (its puzzle icon, the server's route)
        val homework: com.welrinix.student.ui.homework.info.HomeworkInfoActivity = AppHarness.openRoute(home, "zxzj://student/task/home/detail?task_id=503&jaldera_id=0")
        AppHarness.waitFor { homework.findViewById<View>(R.id.img1)!!.hasOnClickListeners() }
        homework.findViewById<View>(R.id.img1)!!.performClick()
        val reward = AppHarness.next<PuzzleGetRewardFragActivity>(homework)
        AppHarness.waitFor { reward.binding.closeButton.hasOnClickListeners() }
        assertEquals("获得拼图 X 1\n获得金币 X 5", reward.binding.titleText.text.toString())
        assertTrue(reward.binding.titleText.getGlobalVisibleRect(android.graphics.Rect()))
        AppHarness.record("puzzle-reward", reward.window.decorView)
        AppHarness.fingerTap(reward.binding.closeButton)
        val detail = AppHarness.next<PuzzleDetailActivity>(reward)
        AppHarness.waitFor { detail.binding.name.text.isNotEmpty() }
        assertEquals("Sunflowers\nVincent van Gogh\nNetherlands", detail.binding.name.text.toString())
        // Lily held the first two of four pieces; homework 503, finished now, drew the third.
        val cells = detail.binding.img.getOnProviderText()!!
        assertEquals(listOf("x 1", "x 1", "x 1", ""), (0..3).map { cells(it) })
        assertFalse(detail.binding.share.isEnabled)

        // The same task draws once: the second time leads to the list of puzzles.
        val again = draw(home, "zxzj://student/puzzle?id=503&type=homework")
        assertEquals("", again.binding.titleText.text.toString())
        AppHarness.fingerTap(again.binding.closeButton)
        val list = AppHarness.next<PuzzleListActivity>(again)
        AppHarness.waitFor { AppHarness.texts(list).isNotEmpty() && list.binding.summary.text.isNotEmpty() }
        assertEquals("Lily Green 已收集 3 块拼图, 拼完 0 幅; 第 1 幅还差 1 块", list.binding.summary.text.toString())
        assertEquals(1, list.binding.rv.adapter!!.itemCount)
        // The coins were added: the profile shows Lily's 340, 3 for each game played all right and 5 for the piece.
        home.findViewById<View>(R.id.tab_profile)!!.performClick()
        AppHarness.waitFor { home.findViewById<android.widget.TextView>(R.id.coin)?.text.toString() == "351" }
    }

    @Test
    fun aFinishedPuzzleIsShared() {
        val home = AppHarness.loginToHome()
        finishChallenge(home)
        // The free height under the reward closes it.
        val first = draw(home, "zxzj://student/puzzle?id=503&type=homework")
        AppHarness.fingerTap(first.binding.progressPanel)
        assertTrue(first.isFinishing)
        // The clock-in book Lily played to its end gives the last piece.
        val last = draw(home, "zxzj://student/clock?id=101&type=clock")
        assertEquals(View.VISIBLE, last.binding.coverImage.visibility)
        AppHarness.record("puzzle-reward-finished", last.window.decorView)
        AppHarness.fingerTap(last.binding.closeButton)
        val dialog = AppHarness.latestDialog() as PuzzleShareDialog
        dialog.findViewById<EditText>(R.id.content)!!.setText("My sunflowers")
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        AppHarness.settle()
        val share = AppHarness.latestDialog()
        assertTrue(share is ShareImageDialog)
    }

    @Test
    fun aDrawWithoutItsTaskOrBeforeItIsFinishedIsRefused() {
        val home = AppHarness.loginToHome()
        val refusals = mapOf("clock?type=clock" to "Nothing to draw a puzzle piece for(3001)",
            "clock?id=77&type=clock" to "No such task: 77(404)",
            "puzzle?id=503&type=homework" to "Finish \"Unit 3 challenge\" to draw a puzzle piece(3001)",
            // Lily has played one of the three games of homework 501, and none of clock-in book 102.
            "puzzle?id=501&type=homework" to "Finish \"Unit 3 words\" to draw a puzzle piece(3001)",
            "clock?id=102&type=clock" to "Finish \"Rainy Monday\" to draw a puzzle piece(3001)")
        for ((route, message) in refusals) {
            assertTrue(draw(home, "zxzj://student/$route").isFinishing)
            assertEquals(message, AppHarness.latestToastText())
        }
    }
}
